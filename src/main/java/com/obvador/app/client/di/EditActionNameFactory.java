/*
 * Supplies the String from AddressEditModule.editAction, the literal "edit", through Dagger's
 * Factory interface.
 */
package com.obvador.app.client.di;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class EditActionNameFactory implements Factory<String> {
    private final AddressEditModule module;

    public EditActionNameFactory(AddressEditModule module) {
        this.module = module;
    }

    @Override
    public String get() {
        return provideEditActionName(module);
    }

    public static EditActionNameFactory create(AddressEditModule module) {
        return new EditActionNameFactory(module);
    }

    public static String provideEditActionName(AddressEditModule instance) {
        // A literal cannot be null, so this check never fails, but it keeps the same null guard as
        // the other factories here.
        return Preconditions.checkNotNull(instance.editAction(),
                "Cannot return null from a non-@Nullable @Provides method");
    }
}
