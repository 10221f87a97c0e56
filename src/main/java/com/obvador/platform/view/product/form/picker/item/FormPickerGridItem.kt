package com.obvador.platform.view.product.form.picker.item

/**
 * One adapter item of a product form picker, showing data of type [T] in a holder of type [VH].
 */
interface FormPickerGridItem<T, VH>
