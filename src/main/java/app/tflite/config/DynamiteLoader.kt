package app.tflite.config

import android.os.IInterface

/** Binder interface com.google.android.gms.tflite.dynamite.ITfLiteDynamiteLoader of the TensorFlow Lite module that Google Play services loads. */
interface DynamiteLoader : IInterface
