/*
 * Models the flow's screens as nested sealed types, pairing each screen that needs data with a
 * same-named Input data class, while Output types hold what a step returns.
 */
package com.sdk.getidlib.internal

import com.sdk.getidlib.model.app.form.FormField

internal class UI {

  /**
   * Screens without a constructor parameter, such as Consent, Selfie and Thanks, need no input
   * data.
   */
  sealed class Screen {
    sealed class Consent : Screen()
    sealed class Loading(val input: Input.Loading)
    sealed class Form(val input: Input.Form) : Screen()
    sealed class DocumentSourceChoice : Screen()
    sealed class DocumentTypeChoice(val input: Input.DocumentTypeChoice)
    sealed class DocumentPhoto(val input: Input.DocumentPhoto)
    sealed class DocumentFromGallery(val input: Input.DocumentFromGallery)
    sealed class Selfie : Screen()
    sealed class Liveness(val input: Input.Liveness)
    sealed class Video(val input: Input.Video)
    sealed class VideoPreview(val input: Input.VideoPreview)
    sealed class AnimatedGuide(val input: Input.AnimatedGuide) : Screen()
    sealed class Thanks : Screen()
    sealed class VideoThanks : Screen()
  }

  /**
   * Inputs are data classes, so two with equal fields compare equal and can be copied with changed
   * values.
   */
  sealed class Input {
    data class Loading(
      val application: Application
    )

    data class Form(
      val fields: List<FormField>
    )

    data class DocumentTypeChoice(
      val countriesDocumentTypes: List<CountryDocumentTypes>
    )

    data class DocumentPhoto(
      val pageType: ExpectedPageType
    )

    data class DocumentFromGallery(
      val expectedComposition: ExpectedDocumentFromGalleryComposition
    )

    data class Liveness(
    val servers: List<String>,
    val jwt: String
  )
    data class Video(
      val maxVideoDuration: Int,
      val phrases: List<String>
    )
    data class VideoPreview(val localFileURL: String)

    data class AnimatedGuide(
      val type: AnimatedGuideType
    )
  }
  /**
   * Outputs carry a step's result: an application ID from loading, a country from document type
   * choice, and a file ID from Selfie or VideoPreview.
   */
  sealed class Output {
    sealed class Void() : Output()
    sealed class Loading(val applicationID: String) : Output()
    sealed class Form() : Output()
    sealed class DocumentType(val country: String)
    sealed class DocumentPhoto() : Output()
    sealed class DocumentFromGallery() : Output()
    sealed class DocumentSource() : Output()
    sealed class Selfie(val fileId: String) : Output()
    sealed class Liveness() : Output()
    sealed class Video() : Output()
    sealed class VideoPreview(val fileId: String): Output()
  }
}
