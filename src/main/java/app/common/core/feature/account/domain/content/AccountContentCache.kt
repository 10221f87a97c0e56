package app.common.core.feature.account.domain.content

/**
 * Profile store of the account component.
 */
interface AccountContentCache
