package app.user.storage.mapper

/**
 * Default implementation of [StorageMigration]
 */
internal class DefaultStorageMigration : StorageMigration
