/*
 * A page section with no content, for sections a client leaves unfilled.
 */
package com.obvador.app.platform.view.modularPDP

class EmptyPdpItem : PdpPlaceholderItem
