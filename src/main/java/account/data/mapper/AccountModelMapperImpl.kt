package account.data.mapper

/**
 * Implements AccountModelMapper with no members, taking a NetworkToDomainAccountMapper at
 * construction.
 */
class AccountModelMapperImpl(
    networkToDomainAccountMapper: NetworkToDomainAccountMapper
) : AccountModelMapper
