package com.sdk.getidlib.model.entity.base

/**
 * Response wrapping a data payload
 */
data class DataResponse<T>(var data: T? = null) : BaseResponse()
