package com.sdk.getidlib.ui.features

/** An error a screen shows in its bottom sheet. */
interface ErrorUiModel
