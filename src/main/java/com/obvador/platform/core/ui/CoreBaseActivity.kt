package com.obvador.platform.core.ui

/**
 * The base activity under the name some screens extend it by.
 */
typealias CoreBaseActivity = BaseActivity
