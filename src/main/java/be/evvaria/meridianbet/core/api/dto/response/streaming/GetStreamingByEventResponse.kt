/*
 * Response holding one url, empty by default; map returns its argument unchanged, with no
 * conversion.
 */
package be.evvaria.meridianbet.core.api.dto.response.streaming

import mapper.Mapper

class GetStreamingByEventResponse
    : Mapper<GetStreamingByEventResponse, GetStreamingByEventResponse> {

    val url: String = ""

    override fun map(value: GetStreamingByEventResponse): GetStreamingByEventResponse {
        return value
    }
}
