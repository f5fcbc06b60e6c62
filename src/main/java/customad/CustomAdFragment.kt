package customad

// The pack upsell dialog under the name AnimatorUpdateHandler (kind 1, the skip countdown) uses
typealias CustomAdFragment = app.shop.packdialog.PackQuizzDialog
