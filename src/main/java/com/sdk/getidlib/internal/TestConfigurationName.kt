/*
 * Builds fixed flow configurations for tests, selected by name. makeForTests passes the name to
 * getConfiguration. getConfiguration compares it against the FlowName constants, assembles that
 * flow's ordered FlowItem list, and wraps the list in a Configuration with the default settings
 * and style. A name that matches no constant yields null, so callers must handle a missing
 * configuration.
 */
package com.sdk.getidlib.internal

class TestConfigurationName {
	companion object {

		/**
		 * Internal entry point that only forwards to the private builder.
		 */
		internal fun makeForTests(name: String): Configuration? {
			return Companion.getConfiguration(name)
		}

		/**
		 * Each FlowName is compared through toString(), which for an enum gives the constant's
		 * name; "documentSelfieThanks" therefore selects the first branch, and the comparison is
		 * case-sensitive.
		 */
		private fun getConfiguration(name: String): Configuration? {
			val items: List<FlowItem>?
			if (name == FlowName.documentSelfieThanks.toString()) {
				// Document first, limited to EST with passport or ID card, then Selfie with tips,
				// then Thanks.
				items = listOf(
					FlowItem.Document(
						Configuration.Document(
							noGuidesButAllowedFromGallery = true,
							requestLocationData = true,
							blockCopyPasteFromAnotherApp = true,
							whitelistedCountries = listOf(
								CountryDocumentTypes("EST", listOf(DocumentType.PASSPORT, DocumentType.ID_CARD))
							)
						)
					),
					FlowItem.Selfie(
						Configuration.Selfie(
							showTips = true
						)
					),
					FlowItem.Thanks(
						Configuration.Thanks()
					)
				)
            } else if (name == FlowName.welcomeDocumentSelfieThanks.toString()) {
                // Four steps: Welcome, a Document built from positional flags, Selfie with tips,
                // and Thanks.
                items = listOf(
                    FlowItem.Welcome(
                        Configuration.Welcome()
                    ),
                    FlowItem.Document(
                        Configuration.Document(true, false, false)
                    ),
                    FlowItem.Selfie(
                        Configuration.Selfie(
                            showTips = true
                        )
                    ),
                    FlowItem.Thanks(
                        Configuration.Thanks()
                    )
                )
			} else if (name == FlowName.welcomeDocumentSelfieFormThanks.toString()) {
				// For example, makeForTests("welcomeDocumentSelfieFormThanks") gives five items:
				// Welcome, Document, Selfie, a Form asking for first name, last name and date of
				// birth (all required), and Thanks.
				items = listOf(
					FlowItem.Welcome(
						Configuration.Welcome()
					),
					FlowItem.Document(
						Configuration.Document(true, false, false)
					),
					FlowItem.Selfie(
						Configuration.Selfie(
							showTips = true
						)
					),
					FlowItem.Form(
						Configuration.Form(
                        listOf(
                            FieldToFill(
                                type = FieldType.FIRST_NAME,
                                required = true
                            ),
                            FieldToFill(
                                type = FieldType.LAST_NAME,
                                required = true
                            ),
                            FieldToFill(
                                type = FieldType.DATE_OF_BIRTH,
                                required = true
                            )
                        ))
					),
					FlowItem.Thanks(
						Configuration.Thanks()
					)
				)
			} else if (name == FlowName.welcomeDocumentChoiceDocumentFromGallerySelfieThanks.toString()) {
                // Same items and Document settings as the documentSelfieThanks branch, with a
                // Welcome step placed first.
                items = listOf(
                    FlowItem.Welcome(
                        Configuration.Welcome()
                    ),
                    FlowItem.Document(
                        Configuration.Document(
                            noGuidesButAllowedFromGallery = true,
                            requestLocationData = true,
                            blockCopyPasteFromAnotherApp = true,
                            whitelistedCountries = listOf(
                                CountryDocumentTypes("EST", listOf(DocumentType.PASSPORT, DocumentType.ID_CARD))
                            )
                        )
                    ),
                    FlowItem.Selfie(
                        Configuration.Selfie(
                            showTips = true
                        )
                    ),
                    FlowItem.Thanks(
                        Configuration.Thanks()
                    )
                )
			} else if (name == FlowName.selfieDocumentNoGuides.toString()) {
                // Selfie without tips comes before a Document that has every flag set to false.
                items = listOf(
                    FlowItem.Selfie(
                        Configuration.Selfie(
                            showTips = false
                        )
                    ),
                    FlowItem.Document(
                        Configuration.Document(
                            noGuidesButAllowedFromGallery = false,
                            requestLocationData = false,
                            blockCopyPasteFromAnotherApp = false
                        )
                    )
                )
			} else if (
				name == FlowName.documentSelfieNoGuidesButAllowedFromGallery.toString()
			) {
                // Selfie without tips comes first here as well, followed by a Document built from
                // positional flags.
                items = listOf(
                    FlowItem.Selfie(
                        Configuration.Selfie(
                            showTips = false
                        )
                    ),
                    FlowItem.Document(
                        Configuration.Document(false, false, true)
                    )
                )
			} else {
				// An unmatched name sets items to null, which the check below turns into a null
				// result.
				items = null
			}
			// Every branch above builds a non-empty list, so only an unmatched name reaches the
			// else branch.
			if (!items.isNullOrEmpty()) {
				return Configuration(
					name = name,
					items = items,
					settings = FlowSettings.default,
					style = FlowStyles.default
				)
			} else return null
		}
	}

	/**
	 * Each constant's name is the exact string accepted by makeForTests.
	 */
	enum class FlowName {
		documentSelfieThanks,
		welcomeDocumentSelfieThanks,
		welcomeDocumentSelfieFormThanks,
		welcomeDocumentChoiceDocumentFromGallerySelfieThanks,

		/**
		 * The last two names produce two-step flows with no Welcome or Thanks screens.
		 */
		selfieDocumentNoGuides,
		documentSelfieNoGuidesButAllowedFromGallery,
	}
}
