package com.obvador.app.platform.di

import app.di.productlist.ModuleDefinition
import org.koin.dsl.module

/**
 * The product listing definitions (ModuleDefinition) as the module the application loads.
 */
val listModule = module(moduleDeclaration = ModuleDefinition)
