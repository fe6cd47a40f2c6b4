package sylatro.ua.atom.features.scanqrcode

import dagger.hilt.android.AndroidEntryPoint
import sylatro.ua.atom.R

@AndroidEntryPoint
class QrCodeInputFragment : Hilt_QrCodeInputFragment(R.layout.qr_code_input_fragment)
