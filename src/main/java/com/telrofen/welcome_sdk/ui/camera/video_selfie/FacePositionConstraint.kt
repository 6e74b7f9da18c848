package com.telrofen.welcome_sdk.ui.camera.video_selfie

/**
 * Where the face may be in a frame: bounds as fractions of the frame's width (left, right) and
 * height (top, bottom), 0 at the left or top edge and 1 at the right or bottom edge.
 */
data class FacePositionConstraint(
    val left: Float,
    val top: Float,
    val right: Float,
    val bottom: Float
)
