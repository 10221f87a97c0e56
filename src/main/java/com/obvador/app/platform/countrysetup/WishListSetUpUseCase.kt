/*
 * Fetches entries from MightyBotRepository, feeds them to AppCloudConfigProcessor, and reports the
 * outcome as a RepositoryModel<Unit>. The named useNewWishlist flag chooses the path. With the
 * flag set, only the entries are fetched. Without it, entries and wish-list ids are fetched
 * together with Single.zip, and the ids are also stored through WishListHelper. Either way, the
 * returned model is unsuccessful only when the entry fetch is unsuccessful.
 */
package com.obvador.app.platform.countrysetup

import com.obvador.app.platform.domain.config.mightybot.MightyBotEntry
import com.obvador.app.platform.domain.models.RepositoryModel
import com.obvador.app.platform.domain.repository.MightyBotRepository
import com.obvador.app.platform.core.service.WishListRepository
import io.reactivex.Single
import io.reactivex.functions.BiFunction
import javax.inject.Inject
import javax.inject.Named

class WishListSetUpUseCase @Inject constructor(private val mightyBotRepository:
                                               MightyBotRepository,
                                               private val wishListRepository:
                                               WishListRepository,
                                               private val appCloudConfigProcessor:
                                               AppCloudConfigProcessor,
                                               private val wishListHelper:
                                               WishListHelper,
                                               @Named("useNewWishlist") private val useNewWishlist:
                                               Boolean) {

    private fun applyMightyBotData(it: RepositoryModel<List<MightyBotEntry>>): RepositoryModel<Unit> {
        applyAppCloudConfig(it.data!!)
        return RepositoryModel.createSuccessfulModel(Unit)
    }

    private fun handleMightyBotResponse(it: RepositoryModel<List<MightyBotEntry>>): RepositoryModel<Unit> {
        // A failed fetch keeps only its message, and no processing happens.
        if (!it.isSuccessful)
            return RepositoryModel.createUnsuccessfulModel(it.message)
        return applyMightyBotData(it)
    }

    private fun saveMightyBotAndWishList(mightyBotEntryList: List<MightyBotEntry>, wishListIds:
    List<Int>?): RepositoryModel<Unit> {
        // Processing runs before the ids are saved.
        applyAppCloudConfig(mightyBotEntryList)
        // The ids may be null. They are passed along even when the id fetch was unsuccessful.
        wishListHelper.saveWishListIds(wishListIds)
        return RepositoryModel.createSuccessfulModel(Unit)
    }

    private fun applyAppCloudConfig(it: List<MightyBotEntry>) {
        // Any exception from the processor is swallowed, so a processing failure still ends in a
        // successful model.
        try {
            appCloudConfigProcessor.process(it)
        } catch (ignore: Exception) {
        }
    }

    private fun processZip(): BiFunction<RepositoryModel<List<MightyBotEntry>>, RepositoryModel<List<Int>>, RepositoryModel<Unit>> {
        return BiFunction { mightyBotRepositoryModel, wishListRepositoryModel ->
            if (!mightyBotRepositoryModel.isSuccessful)
                return@BiFunction RepositoryModel.createUnsuccessfulModel<Unit>(mightyBotRepositoryModel.message)
            return@BiFunction saveMightyBotAndWishList(mightyBotRepositoryModel.data!!,
                    wishListRepositoryModel.data)
        }
    }

    fun loadSetup(): Single<RepositoryModel<Unit>> {
        return if (useNewWishlist) {
            mightyBotRepository.getMightyBotEntries().firstOrError().map(this::handleMightyBotResponse)
        } else {
            // zip waits for one item from each source before combining; if either Single errors,
            // the zipped Single errors.
            Single.zip(mightyBotRepository.getMightyBotEntries().firstOrError(),
                    wishListRepository.getWishListIds().firstOrError(), processZip())
        }
    }
}
