package app.errors2

/**
 * Why one form field's value was refused.
 */
abstract class ErrorDetail
