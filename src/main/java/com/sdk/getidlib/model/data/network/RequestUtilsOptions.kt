/*
 * Builds JSON request header lists as name-value pairs, and one variant also adds the SDK key;
 * each call returns a new mutable list.
 */
package com.sdk.getidlib.model.data.network

import app.coroutine.result.EventHolderPair

class RequestUtilsOptions {

    fun getRequestHeaders(): ArrayList<EventHolderPair> {
        return arrayListOf(
                EventHolderPair(ACCEPT, APPLICATION_JSON),
                EventHolderPair(CONTENT_TYPE, APPLICATION_JSON)
        )
    }

    /**
     * The key is passed on as given, so an empty apiKey still adds the header.
     */
    fun getRequestHeadersWithApiKey(apiKey: String): ArrayList<EventHolderPair> {
        return arrayListOf(
            EventHolderPair(ACCEPT, APPLICATION_JSON),
            EventHolderPair(CONTENT_TYPE, APPLICATION_JSON),
            EventHolderPair("x-sdk-key", apiKey)
        )
    }

    companion object {
        private const val CONTENT_TYPE = "Content-type"
        private const val ACCEPT = "Accept"
        private const val APPLICATION_JSON = "application/json"
    }
}
