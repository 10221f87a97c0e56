package account.usecase

/**
 * Marker interface for the save account use case.
 */
interface SaveAccountUseCase
