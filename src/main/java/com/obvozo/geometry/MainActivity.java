package com.obvozo.geometry;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.Button;

import base.BaseActivity;

/** Launcher: a button for each shape, whose text is the name that ShapActivity reads. */
public class MainActivity extends BaseActivity {

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_main);
    }

    /** Handler for the shape buttons. */
    public void onClickShape(View view) {
        Intent intent = new Intent(this, ShapActivity.class);
        // The button's label is the shape key: ShapActivity reads it from the "Shape" extra, so
        // renaming a label changes which shape opens.
        intent.putExtra("Shape", ((Button) view).getText().toString());
        startActivity(intent);
    }
}
