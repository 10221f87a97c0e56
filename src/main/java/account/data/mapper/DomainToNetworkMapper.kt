/*
 * Declares an interface with no members, implemented by DomainToNetworkMapperImpl.
 */
package account.data.mapper

interface DomainToNetworkMapper
