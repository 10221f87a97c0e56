package account.usecase

/**
 * Marker interface for the logout use case.
 */
interface LogoutUseCase
