/*
 * Implements NetworkToDomainUserMapper with no constructor parameters and no members.
 */
package account.data.mapper

class NetworkToDomainUserMapperImpl : NetworkToDomainUserMapper
