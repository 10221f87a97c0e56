package com.obvador.platform.poqresult

/**
 * Error type carried by a failed [Result] in the account component.
 */
open class ResultError
