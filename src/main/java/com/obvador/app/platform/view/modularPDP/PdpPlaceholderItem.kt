package com.obvador.app.platform.view.modularPDP

/**
 * A section of the product page that a client may fill; empty by default.
 */
interface PdpPlaceholderItem
