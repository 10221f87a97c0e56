package account.usecase

/**
 * Marker interface for the profile use case.
 */
interface ProfileUseCase
