package app.common.core.feature.account.domain.content

/**
 * Account store of the account component (sign-in, registration).
 */
interface AccountContentStore
