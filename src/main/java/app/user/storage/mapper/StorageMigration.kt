/*
 * Declares a marker interface with no members, which DefaultStorageMigration implements.
 */
package app.user.storage.mapper

interface StorageMigration
