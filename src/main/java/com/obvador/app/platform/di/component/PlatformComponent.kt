package com.obvador.app.platform.di.component

/**
 * The platform's part of an app's root graph. An app component extends it, and through it
 * [AppComponent], so that it can stand wherever the platform asks for an [AppComponent].
 */
interface PlatformComponent : AppComponent
