package com.britetec.presentation.viewmodel.webview

import com.britetec.presentation.base.BaseViewModel

/** ViewModel of the web page screen: only the analytics of BaseViewModel. */
class WebviewViewModel : BaseViewModel()
