package com.obvador.platform.view.account.account.viewmodel

/**
 * The view model the account buttons layout binds.
 */
interface AccountButtonsViewModel
