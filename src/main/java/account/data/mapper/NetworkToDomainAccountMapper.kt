/*
 * Declares an interface with no members, implemented by NetworkToDomainAccountMapperImpl.
 */
package account.data.mapper

interface NetworkToDomainAccountMapper
