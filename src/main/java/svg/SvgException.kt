// AndroidSVG's parse failure under the short package name the app's SVG loaders import.
package svg

typealias SvgException = com.caverock.androidsvg.SVGParseException
