/*
 * Holds OCR items and builds a hyphen-joined identity string from them, picking each field by its
 * category label.
 */
package be.evvaria.meridianbet.core.api.dto.response.checkin

class Extracted
{
    var ocr: List <OcrItem>? = null
        private set
    val personalData: String
        get() {
            // Each lookup takes the first matching item; a null list or no match gives null.
            val name  = this.ocr?.firstOrNull { it.category == "First name" }?.content
            val surname = this.ocr?.firstOrNull { it.category == "Last name" }?.content
            val dob = this.ocr?.firstOrNull { it.category == "Date of birth" }?.content
            val fullName  = this.ocr?.firstOrNull { it.category == "Surname and given names" }?.content
            // Prefer separate first/last name fields; fall back to the combined name field
            if(name.isNullOrEmpty().not() && surname.isNullOrEmpty().not()){
                return "$name-$surname-$dob"
            }
            else{
                // A missing value is written as the text "null", so a combined name "A B" with no
                // date gives "A B-null".
                return "$fullName-$dob"
            }
        }
}
