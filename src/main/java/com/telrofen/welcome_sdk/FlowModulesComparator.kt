/*
 * Orders FlowModulesEntity values ascending by sortOrder. For example, orders 2 and 5 give a
 * negative result, and equal orders compare as zero.
 */
package com.telrofen.welcome_sdk

import com.telrofen.welcome_sdk.data.local.model.delayed_onboarding.FlowModulesEntity

/** [Comparator], that compares entities by their
 * [FlowModulesEntity.sortOrder]. */
class FlowModulesComparator :
    Comparator<FlowModulesEntity> {

    override fun compare(
        first: FlowModulesEntity,
        second: FlowModulesEntity
    ): Int = compareValues(first.sortOrder,
        second.sortOrder)
}
