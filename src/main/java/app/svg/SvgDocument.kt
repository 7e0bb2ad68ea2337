package app.svg

/** A parsed SVG image. */
typealias SvgDocument = com.caverock.androidsvg.SVG
