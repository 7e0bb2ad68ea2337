package com.sdk.getidlib.ui.features.photo_document

import android.view.LayoutInflater
import android.view.ViewGroup
import com.sdk.getidlib.databinding.FragmentPhotoDocumentBinding

/** Inflates underlying view of the fragment layout. */
internal object PhotoDocumentFragmentBindingInflater : Function3<LayoutInflater, ViewGroup?, Boolean, FragmentPhotoDocumentBinding> by FragmentPhotoDocumentBinding::inflate
