/*
 * Declares an interface with no members, implemented by ProfileDataSourceImpl.
 */
package account.data.source

interface ProfileDataSource
