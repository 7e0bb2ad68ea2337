/*
 * Abstract AppCompatActivity that adds no members of its own.
 */
package ui.permission;

import androidx.appcompat.app.AppCompatActivity;

public abstract class BaseActivity2 extends AppCompatActivity {}
