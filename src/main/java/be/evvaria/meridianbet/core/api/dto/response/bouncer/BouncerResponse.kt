package be.evvaria.meridianbet.core.api.dto.response.bouncer

import mapper.Mapper

/** The e-mail checker's verdict on an address: deliverable, risky, ..., with a suggested fix. */
class BouncerResponse : Mapper<BouncerResponse, BouncerResponse> {
    val status: String? = null
    val domain: BouncerDomain = BouncerDomain()
    val didYouMean: String? = null

    override fun map(value: BouncerResponse): BouncerResponse = value
}

/** What the checker knows about the address's domain ("yes" when it is a throwaway one). */
class BouncerDomain {
    val disposable: String? = null
}
