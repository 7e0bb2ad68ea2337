package registration

// Out of the build (kc.sh and the build skip *LibraryCode.kt): the branch of
// CheckedChangeListener.onCheckedChanged for kind 2, material Chip's own checked-state listener
// (Chip.a is the library's obfuscated internal). Nothing in the app builds kind 2. Kept unchanged:
/*
            2 -> {
                Chip.a(target as Chip, buttonView, isChecked)
            }
*/
