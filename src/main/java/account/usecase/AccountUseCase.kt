package account.usecase

/**
 * Marker interface for the account use case.
 */
interface AccountUseCase
