package com.telrofen.welcome_sdk.data.remote.beans

import android.graphics.Color
import android.graphics.ImageFormat
import android.graphics.PointF
import android.graphics.drawable.Drawable
import android.media.AudioTrack
import android.os.Process
import android.os.SystemClock
import android.telephony.cdma.CdmaCellLocation
import android.text.AndroidCharacter
import android.text.TextUtils
import android.util.TypedValue
import android.view.Gravity
import android.view.KeyEvent
import android.view.MotionEvent
import android.view.View
import android.view.ViewConfiguration
import android.widget.ExpandableListView

import com.telrofen.welcome_sdk.commons.extensions.getJsonArray
import com.telrofen.welcome_sdk.commons.extensions.mapArray
import com.telrofen.welcome_sdk.modules.EKYC
import com.telrofen.welcome_sdk.modules.FaceMatch
import com.telrofen.welcome_sdk.modules.MachineLearningConsent
import com.telrofen.welcome_sdk.modules.Modules

import kotlin.jvm.JvmStatic

import org.json.JSONObject

sealed class ModuleConfiguration {

    class AESConfiguration(
        val uploadDocument: Boolean,
        val downloadDocument: Boolean
    ) : ModuleConfiguration()

    class AddressConfiguration(
        private val addressFieldsMandatory: Boolean,
        private val dateFieldMandatory: Boolean,
        private val disableSkipPoa: Boolean,
        private val poaAsBankStatement: Boolean,
        private val title: String,
        private val text: String
    ) : ModuleConfiguration()

    class CombinedConsentConfiguration(
        val combinedConsents: String
    ) : ModuleConfiguration()

    class CustomFieldsConfiguration(
        private val customFields: List<CustomField>,
        private val title: String
    ) : ModuleConfiguration()

    class DocumentCaptureConfiguration(
        val processingType: String,
        private val title: String,
        private val text: String
    ) : ModuleConfiguration()

    object EmptyConfiguration : ModuleConfiguration()

    companion object {
        // Every JSON key is stored encoded and decoded into the holder array right before it is read.
        @JvmStatic
        fun fromModuleKey(moduleKey: Modules, json: JSONObject): ModuleConfiguration = when (moduleKey) {
            Modules.AES -> {
                val uploadDocumentKey = arrayOfNulls<Any>(1)
                decodeString(((ViewConfiguration.getJumpTapTimeout() shr 16) + 54026).toChar(), ExpandableListView.getPackedPositionType(0L), 14 - (Process.myTid() shr 22), uploadDocumentKey)
                val uploadDocument = json.optBoolean((uploadDocumentKey[0] as String).intern())
                val downloadDocumentKey = arrayOfNulls<Any>(1)
                decodeString((38847 - KeyEvent.getDeadChar(0, 0)).toChar(), 13 - ImageFormat.getBitsPerPixel(0), 16 - TextUtils.getOffsetBefore("", 0), downloadDocumentKey)
                val downloadDocument = json.optBoolean((downloadDocumentKey[0] as String).intern())
                AESConfiguration(uploadDocument, downloadDocument)
            }
            Modules.ADDRESS -> {
                val addressFieldsMandatoryKey = arrayOfNulls<Any>(1)
                decodeString(((Process.myTid() shr 22) + 28657).toChar(), TextUtils.getTrimmedLength("") + 30, 21 - TextUtils.lastIndexOf("", '0'), addressFieldsMandatoryKey)
                val addressFieldsMandatory = json.optBoolean((addressFieldsMandatoryKey[0] as String).intern())
                val dateFieldMandatoryKey = arrayOfNulls<Any>(1)
                decodeString((TypedValue.complexToFloat(0).compareTo(0.0f) + 47121).toChar(), SystemClock.currentThreadTimeMillis().compareTo(-1L) + 51, 18 - TextUtils.getTrimmedLength(""), dateFieldMandatoryKey)
                val dateFieldMandatory = json.optBoolean((dateFieldMandatoryKey[0] as String).intern())
                val disableSkipPoaKey = arrayOfNulls<Any>(1)
                decodeString((ViewConfiguration.getGlobalActionKeyTimeout().compareTo(0L) - 1).toChar(), 70 - (ViewConfiguration.getMinimumFlingVelocity() shr 16), TextUtils.getTrimmedLength("") + 14, disableSkipPoaKey)
                val disableSkipPoa = json.optBoolean((disableSkipPoaKey[0] as String).intern())
                val poaAsBankStatementKey = arrayOfNulls<Any>(1)
                decodeString(KeyEvent.getDeadChar(0, 0).toChar(), Color.alpha(0) + 84, View.getDefaultSize(0, 0) + 18, poaAsBankStatementKey)
                val poaAsBankStatement = json.optBoolean((poaAsBankStatementKey[0] as String).intern())
                val titleKey = arrayOfNulls<Any>(1)
                decodeString(PointF.length(0.0f, 0.0f).compareTo(0.0f).toChar(), (ViewConfiguration.getTouchSlop() shr 8) + 102, TextUtils.getTrimmedLength("") + 5, titleKey)
                val title = json.optString((titleKey[0] as String).intern())
                val textKey = arrayOfNulls<Any>(1)
                decodeString((MotionEvent.axisFromString("") + 51562).toChar(), 106 - ExpandableListView.getPackedPositionChild(0L), AndroidCharacter.getMirror('0').code - 44, textKey)
                val text = json.optString((textKey[0] as String).intern())
                AddressConfiguration(
                    addressFieldsMandatory = addressFieldsMandatory,
                    dateFieldMandatory = dateFieldMandatory,
                    disableSkipPoa = disableSkipPoa,
                    poaAsBankStatement = poaAsBankStatement,
                    title = title,
                    text = text
                )
            }
            Modules.VIDEO_CONFERENCE -> {
                val conferenceFlagKey = arrayOfNulls<Any>(1)
                decodeString((21464 - (ViewConfiguration.getScrollBarFadeDuration() shr 16)).toChar(), 111 - TextUtils.getCapsMode("", 0, 0), 19 - ExpandableListView.getPackedPositionGroup(0L), conferenceFlagKey)
                val conferenceFlag = json.optBoolean((conferenceFlagKey[0] as String).intern())
                VideoConferenceConfiguration(conferenceFlag)
            }
            Modules.CUSTOM_FIELDS -> {
                val titleKey = arrayOfNulls<Any>(1)
                decodeString((KeyEvent.getMaxKeyCode() shr 16).toChar(), 102 - Color.blue(0), 5 - ExpandableListView.getPackedPositionType(0L), titleKey)
                val title = json.optString((titleKey[0] as String).intern())
                val customFieldsKey = arrayOfNulls<Any>(1)
                decodeString((ViewConfiguration.getKeyRepeatDelay() shr 16).toChar(), 131 - SystemClock.currentThreadTimeMillis().compareTo(-1L), 12 - Color.alpha(0), customFieldsKey)
                val customFields = json.getJsonArray((customFieldsKey[0] as String).intern()).mapArray { CustomField.fromJson(it) }
                CustomFieldsConfiguration(customFields, title)
            }
            Modules.DOCUMENTS -> {
                val processingTypeKey = arrayOfNulls<Any>(1)
                decodeString(((ViewConfiguration.getScrollDefaultDelay() shr 16) + 38151).toChar(), TextUtils.lastIndexOf("", '0', 0, 0) + 143, 14 - View.getDefaultSize(0, 0), processingTypeKey)
                val processingType = json.optString((processingTypeKey[0] as String).intern())
                val titleKey = arrayOfNulls<Any>(1)
                decodeString(View.MeasureSpec.getMode(0).toChar(), 102 - PointF.length(0.0f, 0.0f).compareTo(0.0f), 5 - Color.red(0), titleKey)
                val title = json.optString((titleKey[0] as String).intern())
                val textKey = arrayOfNulls<Any>(1)
                decodeString(((ViewConfiguration.getMaximumDrawingCacheSize() shr 24) + 51561).toChar(), 107 - Drawable.resolveOpacity(0, 0), 5 - SystemClock.currentThreadTimeMillis().compareTo(-1L), textKey)
                val text = json.optString((textKey[0] as String).intern())
                DocumentCaptureConfiguration(
                    processingType = processingType,
                    title = title,
                    text = text
                )
            }
            Modules.EKYB -> {
                val firstSourceKey = arrayOfNulls<Any>(1)
                decodeString((ViewConfiguration.getDoubleTapTimeout() shr 16).toChar(), 155 - KeyEvent.getModifierMetaStateMask().toByte(), SystemClock.elapsedRealtime().compareTo(0L) + 6, firstSourceKey)
                val firstSource = EKYCFieldSource.makeEnum(json.optString((firstSourceKey[0] as String).intern()))
                val firstFlagKey = arrayOfNulls<Any>(1)
                decodeString(KeyEvent.normalizeMetaState(0).toChar(), 163 - (ViewConfiguration.getMaximumFlingVelocity() shr 16), (ViewConfiguration.getDoubleTapTimeout() shr 16) + 17, firstFlagKey)
                val firstFlag = json.optBoolean((firstFlagKey[0] as String).intern())
                val secondSourceKey = arrayOfNulls<Any>(1)
                decodeString((36290 - (ViewConfiguration.getKeyRepeatTimeout() shr 16)).toChar(), (ViewConfiguration.getScrollBarSize() shr 8) + 180, (Process.myTid() shr 22) + 18, secondSourceKey)
                val secondSource = EKYCFieldSource.makeEnum(json.optString((secondSourceKey[0] as String).intern()))
                val secondFlagKey = arrayOfNulls<Any>(1)
                decodeString((53035 - TextUtils.indexOf("", '0', 0)).toChar(), KeyEvent.normalizeMetaState(0) + 198, 12 - TextUtils.getCapsMode("", 0, 0), secondFlagKey)
                val secondFlag = json.optBoolean((secondFlagKey[0] as String).intern())
                val thirdFlagKey = arrayOfNulls<Any>(1)
                decodeString((KeyEvent.normalizeMetaState(0) + 23312).toChar(), 210 - KeyEvent.getDeadChar(0, 0), SystemClock.uptimeMillis().compareTo(0L) + 9, thirdFlagKey)
                val thirdFlag = json.optBoolean((thirdFlagKey[0] as String).intern())
                // The decoded constant itself is the source value here, not a JSON key.
                val thirdSourceValue = arrayOfNulls<Any>(1)
                decodeString((TextUtils.indexOf("", '0') + 9406).toChar(), TextUtils.getCapsMode("", 0, 0) + 220, 11 - (ViewConfiguration.getScrollBarSize() shr 8), thirdSourceValue)
                val thirdSource = EKYCFieldSource.makeEnum((thirdSourceValue[0] as String).intern())
                EKYBConfiguration(
                    firstSource,
                    secondSource,
                    secondFlag,
                    firstFlag,
                    thirdFlag,
                    thirdSource
                )
            }
            Modules.EKYC -> {
                val firstFieldFlagKey = arrayOfNulls<Any>(1)
                decodeString(Color.alpha(0).toChar(), TextUtils.indexOf("", "", 0) + 231, 9 - (ViewConfiguration.getJumpTapTimeout() shr 16), firstFieldFlagKey)
                val firstFieldFlag = json.optBoolean((firstFieldFlagKey[0] as String).intern())
                val firstFieldEnabledKey = arrayOfNulls<Any>(1)
                decodeString((58972 - ViewConfiguration.getScrollFriction().compareTo(0.0f)).toChar(), TextUtils.indexOf("", '0') + 241, (Process.myTid() shr 22) + 10, firstFieldEnabledKey)
                val firstFieldEnabled = json.optBoolean((firstFieldEnabledKey[0] as String).intern()) or firstFieldFlag
                val firstFieldSourceKey = arrayOfNulls<Any>(1)
                decodeString((48 - AndroidCharacter.getMirror('0').code).toChar(), (ViewConfiguration.getFadingEdgeLength() shr 16) + 250, View.getDefaultSize(0, 0) + 10, firstFieldSourceKey)
                val firstFieldSource = EKYC.DataInputSource.makeEnum(json.optString((firstFieldSourceKey[0] as String).intern()))

                val secondFieldFlagKey = arrayOfNulls<Any>(1)
                decodeString((34615 - SystemClock.uptimeMillis().compareTo(0L)).toChar(), ViewConfiguration.getGlobalActionKeyTimeout().compareTo(0L) + 259, 10 - (ViewConfiguration.getDoubleTapTimeout() shr 16), secondFieldFlagKey)
                val secondFieldFlag = json.optBoolean((secondFieldFlagKey[0] as String).intern())
                val secondFieldEnabledKey = arrayOfNulls<Any>(1)
                decodeString((ViewConfiguration.getTapTimeout() shr 16).toChar(), 270 - TextUtils.indexOf("", "", 0, 0), (ViewConfiguration.getPressedStateDuration() shr 16) + 11, secondFieldEnabledKey)
                val secondFieldEnabled = json.optBoolean((secondFieldEnabledKey[0] as String).intern()) or secondFieldFlag
                val secondFieldSourceKey = arrayOfNulls<Any>(1)
                decodeString((55521 - ViewConfiguration.getGlobalActionKeyTimeout().compareTo(0L)).toChar(), 281 - Color.argb(0, 0, 0, 0), 11 - (ViewConfiguration.getFadingEdgeLength() shr 16), secondFieldSourceKey)
                val secondFieldSource = EKYC.DataInputSource.makeEnum(json.optString((secondFieldSourceKey[0] as String).intern()))

                val thirdFieldFlagKey = arrayOfNulls<Any>(1)
                decodeString((53037 - SystemClock.currentThreadTimeMillis().compareTo(-1L)).toChar(), ExpandableListView.getPackedPositionType(0L) + 198, (ViewConfiguration.getKeyRepeatTimeout() shr 16) + 12, thirdFieldFlagKey)
                val thirdFieldFlag = json.optBoolean((thirdFieldFlagKey[0] as String).intern())
                val thirdFieldEnabledKey = arrayOfNulls<Any>(1)
                decodeString(View.resolveSizeAndState(0, 0, 0).toChar(), (ViewConfiguration.getKeyRepeatTimeout() shr 16) + 292, AndroidCharacter.getMirror('0').code - 35, thirdFieldEnabledKey)
                val thirdFieldEnabled = json.optBoolean((thirdFieldEnabledKey[0] as String).intern()) or thirdFieldFlag
                val thirdFieldSourceKey = arrayOfNulls<Any>(1)
                decodeString((59406 - (ViewConfiguration.getEdgeSlop() shr 16)).toChar(), 305 - View.getDefaultSize(0, 0), (ViewConfiguration.getDoubleTapTimeout() shr 16) + 13, thirdFieldSourceKey)
                val thirdFieldSource = EKYC.DataInputSource.makeEnum(json.optString((thirdFieldSourceKey[0] as String).intern()))

                val fourthFieldFlagKey = arrayOfNulls<Any>(1)
                decodeString((16962 - Color.alpha(0)).toChar(), 318 - (ViewConfiguration.getPressedStateDuration() shr 16), TextUtils.lastIndexOf("", '0', 0) + 11, fourthFieldFlagKey)
                val fourthFieldFlag = json.optBoolean((fourthFieldFlagKey[0] as String).intern())
                val fourthFieldEnabledKey = arrayOfNulls<Any>(1)
                decodeString((64530 - Color.green(0)).toChar(), 329 - AudioTrack.getMaxVolume().compareTo(0.0f), ExpandableListView.getPackedPositionForChild(0, 0).compareTo(0L) + 12, fourthFieldEnabledKey)
                val fourthFieldEnabled = json.optBoolean((fourthFieldEnabledKey[0] as String).intern()) or fourthFieldFlag
                val fourthFieldSourceKey = arrayOfNulls<Any>(1)
                decodeString((TextUtils.getCapsMode("", 0, 0) + 8367).toChar(), 339 - PointF.length(0.0f, 0.0f).compareTo(0.0f), 11 - (ViewConfiguration.getScrollBarFadeDuration() shr 16), fourthFieldSourceKey)
                val fourthFieldSource = EKYC.DataInputSource.makeEnum(json.optString((fourthFieldSourceKey[0] as String).intern()))

                val fifthFieldFlagKey = arrayOfNulls<Any>(1)
                decodeString((TextUtils.getCapsMode("", 0, 0) + 25720).toChar(), 350 - CdmaCellLocation.convertQuartSecToDecDegrees(0).compareTo(0.0), TextUtils.getOffsetAfter("", 0) + 8, fifthFieldFlagKey)
                val fifthFieldFlag = json.optBoolean((fifthFieldFlagKey[0] as String).intern())
                val fifthFieldEnabledKey = arrayOfNulls<Any>(1)
                decodeString((10387 - AudioTrack.getMinVolume().compareTo(0.0f)).toChar(), Color.argb(0, 0, 0, 0) + 358, 11 - CdmaCellLocation.convertQuartSecToDecDegrees(0).compareTo(0.0), fifthFieldEnabledKey)
                val fifthFieldEnabled = fifthFieldFlag or json.optBoolean((fifthFieldEnabledKey[0] as String).intern())
                val fifthFieldSourceKey = arrayOfNulls<Any>(1)
                decodeString((TextUtils.lastIndexOf("", '0', 0, 0) + 61435).toChar(), 368 - TextUtils.lastIndexOf("", '0', 0), 8 - TextUtils.indexOf("", '0', 0), fifthFieldSourceKey)
                val fifthFieldSource = EKYC.DataInputSource.makeEnum(json.optString((fifthFieldSourceKey[0] as String).intern()))

                val sixthFieldFlagKey = arrayOfNulls<Any>(1)
                decodeString((CdmaCellLocation.convertQuartSecToDecDegrees(0).compareTo(0.0) + 61322).toChar(), KeyEvent.getModifierMetaStateMask().toByte() + 379, 8 - (ViewConfiguration.getFadingEdgeLength() shr 16), sixthFieldFlagKey)
                val sixthFieldFlag = json.optBoolean((sixthFieldFlagKey[0] as String).intern())
                val sixthFieldEnabledKey = arrayOfNulls<Any>(1)
                decodeString((View.resolveSize(0, 0) + 37324).toChar(), (ViewConfiguration.getDoubleTapTimeout() shr 16) + 386, 9 - (ViewConfiguration.getEdgeSlop() shr 16), sixthFieldEnabledKey)
                val sixthFieldEnabled = sixthFieldFlag or json.optBoolean((sixthFieldEnabledKey[0] as String).intern())
                val sixthFieldSourceKey = arrayOfNulls<Any>(1)
                decodeString(PointF.length(0.0f, 0.0f).compareTo(0.0f).toChar(), 395 - KeyEvent.keyCodeFromString(""), 9 - PointF.length(0.0f, 0.0f).compareTo(0.0f), sixthFieldSourceKey)
                val sixthFieldSource = EKYC.DataInputSource.makeEnum(json.optString((sixthFieldSourceKey[0] as String).intern()))

                val seventhFieldFlagKey = arrayOfNulls<Any>(1)
                decodeString((1850 - ExpandableListView.getPackedPositionForGroup(0).compareTo(0L)).toChar(), SystemClock.elapsedRealtimeNanos().compareTo(0L) + 403, 16 - (ViewConfiguration.getPressedStateDuration() shr 16), seventhFieldFlagKey)
                val seventhFieldFlag = json.optBoolean((seventhFieldFlagKey[0] as String).intern())
                val seventhFieldEnabledKey = arrayOfNulls<Any>(1)
                decodeString((13349 - View.MeasureSpec.getMode(0)).toChar(), TextUtils.indexOf("", "") + 420, 17 - Color.green(0), seventhFieldEnabledKey)
                val seventhFieldEnabled = seventhFieldFlag or json.optBoolean((seventhFieldEnabledKey[0] as String).intern())
                val seventhFieldSourceKey = arrayOfNulls<Any>(1)
                decodeString((8931 - TextUtils.indexOf("", "", 0)).toChar(), 437 - (ViewConfiguration.getJumpTapTimeout() shr 16), 17 - (ViewConfiguration.getJumpTapTimeout() shr 16), seventhFieldSourceKey)
                val seventhFieldSource = EKYC.DataInputSource.makeEnum(json.optString((seventhFieldSourceKey[0] as String).intern()))

                EKYCConfiguration(
                    firstFieldEnabled,
                    firstFieldSource,
                    secondFieldEnabled,
                    secondFieldSource,
                    thirdFieldEnabled,
                    thirdFieldSource,
                    fourthFieldEnabled,
                    fourthFieldSource,
                    fifthFieldEnabled,
                    fifthFieldSource,
                    sixthFieldEnabled,
                    sixthFieldSource,
                    seventhFieldEnabled,
                    seventhFieldSource
                )
            }
            Modules.EMAIL -> {
                val flagKey = arrayOfNulls<Any>(1)
                decodeString(ExpandableListView.getPackedPositionType(0L).toChar(), 454 - View.getDefaultSize(0, 0), 15 - Color.alpha(0), flagKey)
                val flag = json.optBoolean((flagKey[0] as String).intern())
                val numberKey = arrayOfNulls<Any>(1)
                decodeString((-16731813 - Color.rgb(0, 0, 0)).toChar(), (ViewConfiguration.getScrollBarSize() shr 8) + 469, 22 - TextUtils.getCapsMode("", 0, 0), numberKey)
                val number = json.optInt((numberKey[0] as String).intern())
                EmailConfiguration(flag, number)
            }
            Modules.FACE_MATCH -> {
                val faceMatchKey = arrayOfNulls<Any>(1)
                decodeString((11021 - (ViewConfiguration.getScrollDefaultDelay() shr 16)).toChar(), 491 - (Process.myPid() shr 22), CdmaCellLocation.convertQuartSecToDecDegrees(0).compareTo(0.0) + 12, faceMatchKey)
                val faceMatch =
                    FaceMatch.MatchType.makeEnum(json.optString((faceMatchKey[0] as String).intern()))
                val invertedFlagKey = arrayOfNulls<Any>(1)
                decodeString((Process.myTid() shr 22).toChar(), 551 - AndroidCharacter.getMirror('0').code, 25 - CdmaCellLocation.convertQuartSecToDecDegrees(0).compareTo(0.0), invertedFlagKey)
                val invertedFlag = !json.optBoolean((invertedFlagKey[0] as String).intern())
                val idRankKey = arrayOfNulls<Any>(1)
                decodeString((ViewConfiguration.getTapTimeout() shr 16).toChar(), (ViewConfiguration.getLongPressTimeout() shr 16) + 528, 6 - (ViewConfiguration.getDoubleTapTimeout() shr 16), idRankKey)
                val idRankProperty = (idRankKey[0] as String).intern()
                val defaultIdRankKey = arrayOfNulls<Any>(1)
                decodeString((ViewConfiguration.getKeyRepeatTimeout() shr 16).toChar(), 534 - (ViewConfiguration.getMinimumFlingVelocity() shr 16), TextUtils.indexOf("", "", 0) + 8, defaultIdRankKey)
                val idRank = IdRank.valueOf(
                    json.optString(idRankProperty, (defaultIdRankKey[0] as String).intern())
                )
                FaceMatchConfiguration(faceMatch, invertedFlag, idRank)
            }
            Modules.FINISHGPT -> {
                val textKey = arrayOfNulls<Any>(1)
                decodeString((Process.getElapsedCpuTime().compareTo(0L) + 15479).toChar(), (ViewConfiguration.getDoubleTapTimeout() shr 16) + 542, 19 - Process.getGidForName(""), textKey)
                val text = json.optString((textKey[0] as String).intern())
                FinishGPTConfiguration(text)
            }
            Modules.ID -> IdConfiguration
            Modules.IDCONSENT -> {
                val flagKey = arrayOfNulls<Any>(1)
                decodeString((Process.getGidForName("") + 1).toChar(), 563 - SystemClock.currentThreadTimeMillis().compareTo(-1L), 11 - TextUtils.indexOf("", "", 0), flagKey)
                val flag = json.optBoolean((flagKey[0] as String).intern())
                IdInfoConfiguration(flag)
            }
            Modules.GOVT_VALIDATION -> {
                val firstFlagKey = arrayOfNulls<Any>(1)
                decodeString(View.MeasureSpec.getMode(0).toChar(), 573 - View.resolveSizeAndState(0, 0, 0), Gravity.getAbsoluteGravity(0, 0) + 17, firstFlagKey)
                val firstFlag = json.optBoolean((firstFlagKey[0] as String).intern())
                val secondFlagKey = arrayOfNulls<Any>(1)
                decodeString(((ViewConfiguration.getTouchSlop() shr 8) + 65027).toChar(), 590 - AudioTrack.getMinVolume().compareTo(0.0f), 20 - ViewConfiguration.getZoomControlsTimeout().compareTo(0L), secondFlagKey)
                val secondFlag = json.optBoolean((secondFlagKey[0] as String).intern())
                GovtValidationConfiguration(firstFlag, secondFlag)
            }
            Modules.MACHINE_LEARNING_CONSENT -> {
                val consentTypeKey = arrayOfNulls<Any>(1)
                decodeString((TextUtils.lastIndexOf("", '0') + 1).toChar(), 608 - TextUtils.lastIndexOf("", '0', 0, 0), TextUtils.lastIndexOf("", '0') + 12, consentTypeKey)
                val consentType =
                    MachineLearningConsent.ConsentType.makeEnum(json.optString((consentTypeKey[0] as String).intern()))
                MachineLearningConsentConfiguration(consentType)
            }
            Modules.NFC -> {
                val firstFlagKey = arrayOfNulls<Any>(1)
                decodeString((3194 - TextUtils.getOffsetBefore("", 0)).toChar(), SystemClock.elapsedRealtime().compareTo(0L) + 619, TypedValue.complexToFraction(0, 0.0f, 0.0f).compareTo(0.0f) + 15, firstFlagKey)
                val firstFlag = json.optBoolean((firstFlagKey[0] as String).intern())
                val secondFlagKey = arrayOfNulls<Any>(1)
                decodeString((58123 - View.MeasureSpec.getMode(0)).toChar(), 635 - (ViewConfiguration.getMaximumFlingVelocity() shr 16), View.MeasureSpec.makeMeasureSpec(0, 0) + 13, secondFlagKey)
                val secondFlag = json.optBoolean((secondFlagKey[0] as String).intern())
                val thirdFlagKey = arrayOfNulls<Any>(1)
                decodeString((TextUtils.indexOf("", '0', 0) + 16563).toChar(), 647 - Process.getGidForName(""), (ViewConfiguration.getScrollBarFadeDuration() shr 16) + 33, thirdFlagKey)
                val thirdFlag = json.optBoolean((thirdFlagKey[0] as String).intern())
                NfcConfiguration(firstFlag, secondFlag, thirdFlag)
            }
            Modules.PHONE -> {
                val flagKey = arrayOfNulls<Any>(1)
                decodeString(TypedValue.complexToFraction(0, 0.0f, 0.0f).compareTo(0.0f).toChar(), TextUtils.getCapsMode("", 0, 0) + 454, 16 - SystemClock.currentThreadTimeMillis().compareTo(-1L), flagKey)
                val flag = json.optBoolean((flagKey[0] as String).intern())
                PhoneConfiguration(flag)
            }
            Modules.IDCAPTURE -> {
                val firstFlagKey = arrayOfNulls<Any>(1)
                decodeString(Color.argb(0, 0, 0, 0).toChar(), 681 - (ViewConfiguration.getScrollDefaultDelay() shr 16), 12 - Color.alpha(0), firstFlagKey)
                val firstFlag = json.optBoolean((firstFlagKey[0] as String).intern())
                val secondFlagKey = arrayOfNulls<Any>(1)
                decodeString(ExpandableListView.getPackedPositionGroup(0L).toChar(), 693 - View.resolveSizeAndState(0, 0, 0), -16777208 - Color.rgb(0, 0, 0), secondFlagKey)
                val secondFlag = json.optBoolean((secondFlagKey[0] as String).intern())
                val thirdFlagKey = arrayOfNulls<Any>(1)
                decodeString((TextUtils.lastIndexOf("", '0', 0) + 1).toChar(), 702 - AudioTrack.getMaxVolume().compareTo(0.0f), 14 - (ViewConfiguration.getLongPressTimeout() shr 16), thirdFlagKey)
                val thirdFlag = json.optBoolean((thirdFlagKey[0] as String).intern())
                val fourthFlagKey = arrayOfNulls<Any>(1)
                decodeString(((ViewConfiguration.getFadingEdgeLength() shr 16) + 36901).toChar(), Color.red(0) + 715, 21 - Drawable.resolveOpacity(0, 0), fourthFlagKey)
                val fourthFlag = json.optBoolean((fourthFlagKey[0] as String).intern())
                val fifthFlagKey = arrayOfNulls<Any>(1)
                decodeString((-1 - TextUtils.lastIndexOf("", '0', 0, 0)).toChar(), TextUtils.lastIndexOf("", '0', 0) + 737, 8 - ExpandableListView.getPackedPositionForGroup(0).compareTo(0L), fifthFlagKey)
                val fifthFlag = json.optBoolean((fifthFlagKey[0] as String).intern())
                val sixthFlagKey = arrayOfNulls<Any>(1)
                decodeString(Drawable.resolveOpacity(0, 0).toChar(), (ViewConfiguration.getMaximumFlingVelocity() shr 16) + 744, (ViewConfiguration.getKeyRepeatTimeout() shr 16) + 7, sixthFlagKey)
                val sixthFlag = json.optBoolean((sixthFlagKey[0] as String).intern())
                val seventhFlagKey = arrayOfNulls<Any>(1)
                decodeString(View.MeasureSpec.makeMeasureSpec(0, 0).toChar(), 751 - TextUtils.getOffsetAfter("", 0), 17 - KeyEvent.getDeadChar(0, 0), seventhFlagKey)
                val seventhFlag = json.optBoolean((seventhFlagKey[0] as String).intern())
                val firstCountKey = arrayOfNulls<Any>(1)
                decodeString(((KeyEvent.getMaxKeyCode() shr 16) + 4986).toChar(), 768 - (ViewConfiguration.getMaximumFlingVelocity() shr 16), TextUtils.lastIndexOf("", '0') + 19, firstCountKey)
                val firstCount = json.optInt((firstCountKey[0] as String).intern(), -1)
                val secondCountKey = arrayOfNulls<Any>(1)
                decodeString((Color.blue(0) + 45389).toChar(), 787 - ViewConfiguration.getZoomControlsTimeout().compareTo(0L), 17 - Color.red(0), secondCountKey)
                val secondCount = json.optInt((secondCountKey[0] as String).intern(), -1)
                val thirdCountKey = arrayOfNulls<Any>(1)
                decodeString((SystemClock.uptimeMillis().compareTo(0L) + 55392).toChar(), View.MeasureSpec.getSize(0) + 803, (ViewConfiguration.getLongPressTimeout() shr 16) + 15, thirdCountKey)
                val thirdCount = json.optInt((thirdCountKey[0] as String).intern(), -1)
                val eighthFlagKey = arrayOfNulls<Any>(1)
                decodeString((ViewConfiguration.getTapTimeout() shr 16).toChar(), 819 - Process.getElapsedCpuTime().compareTo(0L), 17 - View.MeasureSpec.makeMeasureSpec(0, 0), eighthFlagKey)
                val eighthFlag = json.optBoolean((eighthFlagKey[0] as String).intern())
                val ninthFlagKey = arrayOfNulls<Any>(1)
                decodeString(((ViewConfiguration.getPressedStateDuration() shr 16) + 19225).toChar(), 836 - SystemClock.currentThreadTimeMillis().compareTo(-1L), Process.getElapsedCpuTime().compareTo(0L) + 11, ninthFlagKey)
                val ninthFlag = json.optBoolean((ninthFlagKey[0] as String).intern())
                val tenthFlagKey = arrayOfNulls<Any>(1)
                decodeString(Gravity.getAbsoluteGravity(0, 0).toChar(), SystemClock.currentThreadTimeMillis().compareTo(-1L) + 846, TextUtils.lastIndexOf("", '0') + 26, tenthFlagKey)
                val tenthFlag = json.optBoolean((tenthFlagKey[0] as String).intern())
                IdCaptureConfiguration(
                    firstFlag,
                    secondFlag,
                    thirdFlag,
                    fourthFlag,
                    fifthFlag,
                    sixthFlag,
                    seventhFlag,
                    firstCount,
                    secondCount,
                    thirdCount,
                    eighthFlag,
                    ninthFlag,
                    tenthFlag
                )
            }
            Modules.SELFIE -> {
                val firstFlagKey = arrayOfNulls<Any>(1)
                decodeString((-1 - KeyEvent.getModifierMetaStateMask().toByte()).toChar(), 681 - View.resolveSizeAndState(0, 0, 0), TextUtils.indexOf("", '0', 0) + 13, firstFlagKey)
                val firstFlag = json.optBoolean((firstFlagKey[0] as String).intern())
                val secondFlagKey = arrayOfNulls<Any>(1)
                decodeString((ViewConfiguration.getTapTimeout() shr 16).toChar(), SystemClock.uptimeMillis().compareTo(0L) + 871, (ViewConfiguration.getScrollBarSize() shr 8) + 11, secondFlagKey)
                val secondFlag = json.optBoolean((secondFlagKey[0] as String).intern())
                val thirdFlagKey = arrayOfNulls<Any>(1)
                decodeString((ViewConfiguration.getEdgeSlop() shr 16).toChar(), 883 - PointF.length(0.0f, 0.0f).compareTo(0.0f), 18 - PointF.length(0.0f, 0.0f).compareTo(0.0f), thirdFlagKey)
                val thirdFlag = json.optBoolean((thirdFlagKey[0] as String).intern())
                val fourthFlagKey = arrayOfNulls<Any>(1)
                decodeString(Color.blue(0).toChar(), 901 - TextUtils.getCapsMode("", 0, 0), 19 - (ViewConfiguration.getJumpTapTimeout() shr 16), fourthFlagKey)
                val fourthFlag = json.optBoolean((fourthFlagKey[0] as String).intern())
                val firstCountKey = arrayOfNulls<Any>(1)
                decodeString((4986 - (ViewConfiguration.getWindowTouchSlop() shr 8)).toChar(), Color.red(0) + 768, 19 - ViewConfiguration.getGlobalActionKeyTimeout().compareTo(0L), firstCountKey)
                val firstCount = json.optInt((firstCountKey[0] as String).intern(), -1)
                val secondCountKey = arrayOfNulls<Any>(1)
                decodeString((55393 - View.MeasureSpec.getSize(0)).toChar(), TypedValue.complexToFraction(0, 0.0f, 0.0f).compareTo(0.0f) + 803, (ViewConfiguration.getFadingEdgeLength() shr 16) + 15, secondCountKey)
                val secondCount = json.optInt((secondCountKey[0] as String).intern(), -1)
                val fifthFlagKey = arrayOfNulls<Any>(1)
                decodeString((48364 - View.resolveSizeAndState(0, 0, 0)).toChar(), 920 - ExpandableListView.getPackedPositionType(0L), 15 - (ViewConfiguration.getDoubleTapTimeout() shr 16), fifthFlagKey)
                val fifthFlag = json.optBoolean((fifthFlagKey[0] as String).intern())
                val sixthFlagKey = arrayOfNulls<Any>(1)
                decodeString((ViewConfiguration.getScrollDefaultDelay() shr 16).toChar(), TextUtils.indexOf("", "", 0) + 935, TextUtils.indexOf("", '0') + 19, sixthFlagKey)
                val sixthFlag = json.optBoolean((sixthFlagKey[0] as String).intern())
                val seventhFlagKey = arrayOfNulls<Any>(1)
                decodeString(Color.blue(0).toChar(), 953 - ExpandableListView.getPackedPositionType(0L), Drawable.resolveOpacity(0, 0) + 14, seventhFlagKey)
                val seventhFlag = json.optBoolean((seventhFlagKey[0] as String).intern())
                val eighthFlagKey = arrayOfNulls<Any>(1)
                decodeString((29785 - MotionEvent.axisFromString("")).toChar(), SystemClock.uptimeMillis().compareTo(0L) + 966, 16 - View.resolveSize(0, 0), eighthFlagKey)
                val eighthFlag = json.optBoolean((eighthFlagKey[0] as String).intern())
                val ninthFlagKey = arrayOfNulls<Any>(1)
                decodeString((5168 - (ViewConfiguration.getScrollBarFadeDuration() shr 16)).toChar(), TextUtils.lastIndexOf("", '0', 0, 0) + 984, SystemClock.currentThreadTimeMillis().compareTo(-1L) + 17, ninthFlagKey)
                val ninthFlag = json.optBoolean((ninthFlagKey[0] as String).intern())
                val tenthFlagKey = arrayOfNulls<Any>(1)
                decodeString((31751 - View.resolveSizeAndState(0, 0, 0)).toChar(), 1001 - Color.argb(0, 0, 0, 0), TextUtils.lastIndexOf("", '0') + 18, tenthFlagKey)
                val tenthFlag = json.optBoolean((tenthFlagKey[0] as String).intern())
                val eleventhFlagKey = arrayOfNulls<Any>(1)
                decodeString((ViewConfiguration.getMaximumDrawingCacheSize() shr 24).toChar(), Color.blue(0) + 751, 17 - (Process.myTid() shr 22), eleventhFlagKey)
                val eleventhFlag = json.optBoolean((eleventhFlagKey[0] as String).intern())
                val twelfthFlagKey = arrayOfNulls<Any>(1)
                decodeString((19226 - ViewConfiguration.getGlobalActionKeyTimeout().compareTo(0L)).toChar(), ViewConfiguration.getGlobalActionKeyTimeout().compareTo(0L) + 834, 12 - TextUtils.indexOf("", "", 0, 0), twelfthFlagKey)
                val twelfthFlag = json.optBoolean((twelfthFlagKey[0] as String).intern())
                val livenessKey = arrayOfNulls<Any>(1)
                decodeString((KeyEvent.keyCodeFromString("") + 37115).toChar(), View.MeasureSpec.makeMeasureSpec(0, 0) + 1018, 16 - TextUtils.indexOf("", '0'), livenessKey)
                val liveness = DeepsightLiveness.makeEnum(json.optString((livenessKey[0] as String).intern()))
                SelfieConfiguration(
                    firstFlag,
                    secondFlag,
                    thirdFlag,
                    fourthFlag,
                    firstCount,
                    secondCount,
                    fifthFlag,
                    sixthFlag,
                    seventhFlag,
                    eighthFlag,
                    ninthFlag,
                    tenthFlag,
                    eleventhFlag,
                    twelfthFlag,
                    liveness
                )
            }
            Modules.USER_CONSENT -> {
                val titleKey = arrayOfNulls<Any>(1)
                decodeString(ExpandableListView.getPackedPositionType(0L).toChar(), 102 - TextUtils.indexOf("", "", 0), View.resolveSize(0, 0) + 5, titleKey)
                val title = json.optString((titleKey[0] as String).intern())
                val textKey = arrayOfNulls<Any>(1)
                decodeString((TextUtils.indexOf("", "", 0, 0) + 51561).toChar(), 108 - SystemClock.elapsedRealtime().compareTo(0L), View.combineMeasuredStates(0, 0) + 4, textKey)
                val text = json.optString((textKey[0] as String).intern())
                UserConsentConfiguration(title, text)
            }
            Modules.COMBINED_CONSENT -> {
                val combinedConsentsKey = arrayOfNulls<Any>(1)
                decodeString(KeyEvent.normalizeMetaState(0).toChar(), TextUtils.indexOf("", "", 0, 0) + 1035, (Process.myTid() shr 22) + 16, combinedConsentsKey)
                val combinedConsents = json.optString((combinedConsentsKey[0] as String).intern())
                CombinedConsentConfiguration(combinedConsents = combinedConsents)
            }
            Modules.VIDEO_ONBOARDING -> {
                val firstFlagKey = arrayOfNulls<Any>(1)
                decodeString((-1 - TextUtils.indexOf("", '0', 0, 0)).toChar(), 1051 - ((Process.getThreadPriority(0) + 20) shr 6), 10 - ExpandableListView.getPackedPositionChild(0L), firstFlagKey)
                val firstFlag = json.optBoolean((firstFlagKey[0] as String).intern())
                val secondFlagKey = arrayOfNulls<Any>(1)
                decodeString((ExpandableListView.getPackedPositionChild(0L) + 1).toChar(), Process.getGidForName("") + 1063, 13 - View.resolveSizeAndState(0, 0, 0), secondFlagKey)
                val secondFlag = json.optBoolean((secondFlagKey[0] as String).intern())
                val thirdFlagKey = arrayOfNulls<Any>(1)
                decodeString((ImageFormat.getBitsPerPixel(0) + 30058).toChar(), TextUtils.indexOf("", "") + 1075, 18 - TextUtils.lastIndexOf("", '0', 0, 0), thirdFlagKey)
                val thirdFlag = json.optBoolean((thirdFlagKey[0] as String).intern())
                val modeKey = arrayOfNulls<Any>(1)
                decodeString((TextUtils.lastIndexOf("", '0') + 1).toChar(), AudioTrack.getMaxVolume().compareTo(0.0f) + 1093, (ViewConfiguration.getFadingEdgeLength() shr 16) + 11, modeKey)
                val mode = json.optString((modeKey[0] as String).intern())
                val fourthFlagKey = arrayOfNulls<Any>(1)
                decodeString((44424 - ViewConfiguration.getScrollFriction().compareTo(0.0f)).toChar(), 1105 - Color.argb(0, 0, 0, 0), TextUtils.lastIndexOf("", '0', 0) + 14, fourthFlagKey)
                val fourthFlag = json.optBoolean((fourthFlagKey[0] as String).intern())
                val fifthFlagKey = arrayOfNulls<Any>(1)
                decodeString((KeyEvent.keyCodeFromString("") + 23093).toChar(), Process.getGidForName("") + 1119, 11 - (ViewConfiguration.getScrollBarSize() shr 8), fifthFlagKey)
                val fifthFlag = json.optBoolean((fifthFlagKey[0] as String).intern())
                val sixthFlagKey = arrayOfNulls<Any>(1)
                decodeString(View.MeasureSpec.makeMeasureSpec(0, 0).toChar(), (ViewConfiguration.getEdgeSlop() shr 16) + 1129, 17 - ExpandableListView.getPackedPositionForGroup(0).compareTo(0L), sixthFlagKey)
                val sixthFlag = json.optBoolean((sixthFlagKey[0] as String).intern())
                val seventhFlagKey = arrayOfNulls<Any>(1)
                decodeString((ViewConfiguration.getFadingEdgeLength() shr 16).toChar(), TypedValue.complexToFloat(0).compareTo(0.0f) + 1146, Color.red(0) + 16, seventhFlagKey)
                val seventhFlag = json.optBoolean((seventhFlagKey[0] as String).intern())
                val eighthFlagKey = arrayOfNulls<Any>(1)
                decodeString((CdmaCellLocation.convertQuartSecToDecDegrees(0).compareTo(0.0) + 20907).toChar(), (Process.myPid() shr 22) + 1162, 18 - Process.getElapsedCpuTime().compareTo(0L), eighthFlagKey)
                val eighthFlag = json.optBoolean((eighthFlagKey[0] as String).intern())
                val ninthFlagKey = arrayOfNulls<Any>(1)
                decodeString((Color.argb(0, 0, 0, 0) + 52498).toChar(), 1178 - TextUtils.indexOf("", '0', 0), TextUtils.lastIndexOf("", '0', 0) + 21, ninthFlagKey)
                val ninthFlag = json.optBoolean((ninthFlagKey[0] as String).intern())
                val tenthFlagKey = arrayOfNulls<Any>(1)
                decodeString(View.MeasureSpec.getSize(0).toChar(), 1199 - (ViewConfiguration.getPressedStateDuration() shr 16), 21 - (ViewConfiguration.getTapTimeout() shr 16), tenthFlagKey)
                val tenthFlag = json.optBoolean((tenthFlagKey[0] as String).intern())
                val eleventhFlagKey = arrayOfNulls<Any>(1)
                decodeString((Process.getGidForName("") + 1).toChar(), ExpandableListView.getPackedPositionGroup(0L) + 1220, 16 - KeyEvent.getModifierMetaStateMask().toByte(), eleventhFlagKey)
                val eleventhFlag = json.optBoolean((eleventhFlagKey[0] as String).intern())
                val minDurationKey = arrayOfNulls<Any>(1)
                decodeString(AudioTrack.getMinVolume().compareTo(0.0f).toChar(), 1285 - AndroidCharacter.getMirror('0').code, 21 - Drawable.resolveOpacity(0, 0), minDurationKey)
                val minDuration = json.optInt((minDurationKey[0] as String).intern())
                val maxDurationKey = arrayOfNulls<Any>(1)
                decodeString((TypedValue.complexToFloat(0).compareTo(0.0f) + 27499).toChar(), (KeyEvent.getMaxKeyCode() shr 16) + 1258, 26 - ViewConfiguration.getZoomControlsTimeout().compareTo(0L), maxDurationKey)
                val maxDuration = json.optInt((maxDurationKey[0] as String).intern())

                VideoOnboardingConfiguration(
                    firstFlag,
                    secondFlag,
                    thirdFlag,
                    mode,
                    fourthFlag,
                    fifthFlag,
                    sixthFlag,
                    seventhFlag,
                    eighthFlag,
                    ninthFlag,
                    tenthFlag,
                    eleventhFlag,
                    minDuration,
                    maxDuration
                )
            }
            Modules.REVERSE_OCR -> configurationFromJson(json)
            else -> EmptyConfiguration
        }
    }


}
