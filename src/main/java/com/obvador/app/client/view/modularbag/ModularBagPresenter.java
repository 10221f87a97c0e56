package com.obvador.app.client.view.modularbag;

/**
 * {@link ModularBagPresenter } is responsible for managing the bag state.
 *
 */
public interface ModularBagPresenter extends com.obvador.app.platform.view.modularBag.ModularBagPresenter {

    /**
     * @param view to attach
     */
    void attachView(ModularBagView view);

    /**
     * @param view to detach
     */
    void detachView(ModularBagView view);

}
