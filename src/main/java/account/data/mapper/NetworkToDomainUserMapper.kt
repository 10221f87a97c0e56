/*
 * Declares an interface with no members, implemented by NetworkToDomainUserMapperImpl.
 */
package account.data.mapper

interface NetworkToDomainUserMapper
