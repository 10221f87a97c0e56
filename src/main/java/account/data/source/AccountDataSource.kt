/*
 * Declares an interface with no members, implemented by AccountDataSourceImpl.
 */
package account.data.source

interface AccountDataSource
