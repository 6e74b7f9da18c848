package com.telrofen.welcome_sdk.data.remote.beans

/**
 * One node of a workflow: the module it runs and, when the node has any, that module's settings.
 */
class ResponseWorkflowNode(
    val module: WorkflowModuleWrapper,
    val configuration: WorkflowModuleConfiguration? = null
)
