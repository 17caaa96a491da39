package app.dialog

/** The dialog whose content AnimatorChainListener reveals: the red envelope. */
typealias ChainAnimDialog = app.dialog.view.RedOpenDialog
