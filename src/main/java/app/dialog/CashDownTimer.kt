package app.dialog

/**
 * The cash tab's countdown timer field type (GetCashFragment.cashDownTimeUtils); the tab keeps
 * none, so the type has no members.
 */
class CashDownTimer
