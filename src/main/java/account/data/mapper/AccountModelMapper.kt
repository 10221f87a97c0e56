/*
 * Declares an interface with no members, implemented by AccountModelMapperImpl.
 */
package account.data.mapper

interface AccountModelMapper
