package account.usecase

/**
 * Marker interface for the save profile use case.
 */
interface SaveProfileUseCase
