package app.di.productlist2

/**
 * Koin qualifier names of the product detail definitions (ProductDetailModule and the form picker
 * definitions). Each name is its own text, so a definition and its lookups match only when they
 * use the same name.
 */
const val formPickerImageAdapterName = "formPickerImageAdapterName"
const val formPickerImageViewModelName = "formPickerImageViewModelName"
const val formPickerGridAdapterName = "formPickerGridAdapterName"
const val formPickerGridViewModelName = "formPickerGridViewModelName"
const val formPickerListTextAdapterName = "formPickerListTextAdapterName"
const val formPickerListTextViewModelName = "formPickerListTextViewModelName"
const val galleryPresenterName = "galleryPresenterName"
const val galleryPresenterFullScreenName = "galleryPresenterFullScreenName"
const val mapperName = "mapperName"

/**
 * Qualifier names the form picker definitions look their view models up by.
 */
object ProductDetailQualifiers {

    /**
     * Qualifier of the grid form picker's view model.
     */
    fun formPickerGridQualifierName(): String = formPickerGridViewModelName

    /**
     * Qualifier of the list-text form picker's view model.
     */
    fun formPickerListTextQualifierName(): String = formPickerListTextViewModelName
}
