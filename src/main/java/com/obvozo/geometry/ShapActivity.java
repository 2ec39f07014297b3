/*
 * Shows one geometry shape, chosen by the launching intent's "Shape" extra, and works out its
 * measurements on demand. onCreate stores that name in shapeName and builds a ShapeCalculator and
 * a ShapeViews around this activity. It then sets up an adaptive banner ad and fills in the
 * shape's image, descriptions and a label-only result template. onClickResult later branches on
 * the same name: it validates the calculator's input fields, writes the parsed and computed values
 * back into the calculator's fields, and renders labelled numbers into its result view.
 * onClickShare sends whatever text that view holds, and both click handlers depend on the fields
 * that onCreate sets.
 */
package com.obvozo.geometry;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.util.DisplayMetrics;
import android.view.Display;
import android.view.View;
import android.view.inputmethod.InputMethodManager;
import android.widget.FrameLayout;
import android.widget.TextView;

import base.BaseActivity;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

import helpers.AdBanner;
import helpers.InputChecker;
import helpers.InputValidator;
import helpers.NumberAppender;
import helpers.NumberParser;
import helpers.ResultAppender;
import helpers.ResultFormatter;
import helpers.ShapeCalculator;
import helpers.ShapeViews;

import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.AdSize;
import com.google.android.gms.ads.AdView;
import com.google.android.gms.ads.MobileAds;
import com.google.android.gms.ads.RequestConfiguration;

import com.google.android.gms.ads.initialization.InitializationStatus;
import com.google.android.gms.ads.initialization.OnInitializationCompleteListener;

/**
 * One screen serves every shape. The name string picks both the initial layout in onCreate and the
 * formulas in onClickResult, so a new shape needs a block in each method with exactly the same
 * literal, or it gets a layout without results, or results on the default layout.
 */
public class ShapActivity extends BaseActivity
{
    /**
     * Holds the input fields, the parsed values, the computed results, the number format, the
     * result view and a context. onClickResult reads and writes these fields directly rather than
     * passing values around, so the numbers stay there until the next click overwrites them.
     */
    public ShapeCalculator calculator;
    /**
     * Set once in onCreate from the intent extra and compared with case-sensitive literals in both
     * methods. A name that matches no literal leaves the default layout in onCreate and makes
     * onClickResult do nothing beyond hiding the keyboard.
     */
    public String shapeName;
    /**
     * Gives onCreate the input rows, the shape image, up to four description views and the result
     * view that it configures for each shape.
     */
    public ShapeViews views;

    /**
     * Hides the keyboard, then runs the branch for shapeName. An inline branch stops at its first
     * rejected input and leaves the result view as it was. Otherwise it replaces the result text
     * with the labels, each followed by a number formatted by calculator.numberFormat. The last
     * six shapes skip all of this here and call a ShapeCalculator method instead.
     */
    public void onClickResult(View view) {
        // getCurrentFocus() returns null when no view has focus, and this check keeps the
        // window-token lookup from dereferencing it in that case.
        if (getCurrentFocus() != null) {
            InputMethodManager imm = (InputMethodManager) getSystemService(Context.INPUT_METHOD_SERVICE);
            imm.hideSoftInputFromWindow(getCurrentFocus().getWindowToken(), 0);
        }

        // Shared by the branches below; each branch assigns them before reading them.
        Context baseContext;
        TextView textView;
        // Circle from the radius in inputA. For a radius of 2, the area is π·2² = 4π ≈ 12.566 and
        // the perimeter is 2·2·π = 4π ≈ 12.566.
        if (shapeName.equals("circle")) {
            ShapeCalculator calculator = this.calculator;
            // An input is rejected when it equals "0" or InputChecker flags it. The error text
            // goes onto that field and nothing is parsed or recomputed, so the previous result
            // stays on screen.
            if (InputValidator.isEqualTo(calculator.inputA, "0") || InputChecker.isInvalid(calculator.inputA)) {
                calculator.inputA.setError(calculator.context.getString(R.string.error));
            } else {
                // Parsing happens only after both checks pass, so NumberParser only ever sees text
                // that got through validation.
                calculator.valueA = NumberParser.parse(calculator.inputA);

                calculator.area = Math.PI * Math.pow(calculator.valueA, 2.0d);
                calculator.perimeter = (2.0d * calculator.valueA) * Math.PI;

                textView = calculator.resultView;

                StringBuilder sb = new StringBuilder();
                baseContext = calculator.context;

                // Each label is appended with its separator before its number, so the text reads
                // area first, then perimeter, in the same order as the template onCreate wrote.
                ResultAppender.append(baseContext, R.string.circleResults1, sb, "=");
                NumberAppender.append(calculator.numberFormat, calculator.area, sb, "\n");

                ResultAppender.append(baseContext, R.string.circleResults2, sb, "=");

                // The final number is appended with no trailing newline, unlike the area line, and
                // the text is set directly rather than through ResultFormatter.
                sb.append(calculator.numberFormat.format(calculator.perimeter));

                String result = sb.toString();

                textView.setText(result);
            }
        } else if (shapeName.equals("square")) {
            ShapeCalculator calculator = this.calculator;
            if (InputValidator.isEqualTo(calculator.inputA, "0") || InputChecker.isInvalid(calculator.inputA)) {
                calculator.inputA.setError(calculator.context.getString(R.string.error));
            } else {
                calculator.valueA = NumberParser.parse(calculator.inputA);

                calculator.area = Math.pow(calculator.valueA, 2.0d);
                calculator.perimeter = calculator.valueA * 4.0d;
                calculator.diagonal = Math.pow(Math.pow(calculator.valueA, 2.0d) * 2.0d, 0.5d);

                baseContext = calculator.context;
                textView = calculator.resultView;

                StringBuilder sb = new StringBuilder();

                // Here the separator is "\n=" rather than "=" as in the circle branch, so each
                // value appears on the line after its label.
                ResultAppender.append(baseContext, R.string.squareResults1, sb, "\n=");
                NumberAppender.append(calculator.numberFormat, calculator.area, sb, "\n");
                ResultAppender.append(baseContext, R.string.squareResults2, sb, "\n=");
                NumberAppender.append(calculator.numberFormat, calculator.perimeter, sb, "\n");
                ResultAppender.append(baseContext, R.string.squareResults3, sb, "\n=");
                NumberAppender.append(calculator.numberFormat, calculator.diagonal, sb, "\n");
                // The closing label is added through ResultFormatter.showResult, which receives
                // the builder and the result view, instead of a direct setText.
                ResultFormatter.showResult(baseContext, R.string.squareResults4, sb, textView);
            }
        } else if (shapeName.equals("rectangle")) {
            ShapeCalculator calculator = this.calculator;
            if (InputValidator.isEqualTo(calculator.inputA, "0") || InputChecker.isInvalid(calculator.inputA)) {
                calculator.inputA.setError(calculator.context.getString(R.string.error));
            } else if (InputValidator.isEqualTo(calculator.inputB, "0") || InputChecker.isInvalid(calculator.inputB)) {
                calculator.inputB.setError(calculator.context.getString(R.string.error));
            } else {
                calculator.valueA = NumberParser.parse(calculator.inputA);
                calculator.valueB = NumberParser.parse(calculator.inputB);
                calculator.area = calculator.valueA * calculator.valueB;
                calculator.perimeter = (calculator.valueA * 2.0d) + (calculator.valueB * 2.0d);
                calculator.diagonal = Math.pow(Math.pow(calculator.valueA, 2.0d) + Math.pow(calculator.valueB, 2.0d), 0.5d);

                textView = calculator.resultView;

                StringBuilder sb = new StringBuilder();
                baseContext = calculator.context;

                ResultAppender.append(baseContext, R.string.rectangleResults1, sb, "=");

                NumberAppender.append(calculator.numberFormat, calculator.area, sb, "\n");

                ResultAppender.append(baseContext, R.string.rectangleResults2, sb, "=");

                NumberAppender.append(calculator.numberFormat, calculator.perimeter, sb, "\n");

                ResultAppender.append(baseContext, R.string.rectangleResults3, sb, "=");

                NumberAppender.append(calculator.numberFormat, calculator.diagonal, sb, "\n");

                // Passes calculator.context directly; it is the same object already held in
                // baseContext.
                ResultFormatter.showResult(calculator.context, R.string.rectangleResults4, sb, textView);
            }
        } else if (shapeName.equals("triangle")) {
            ShapeCalculator calculator = this.calculator;
            if (InputValidator.isEqualTo(calculator.inputA, "0") || InputChecker.isInvalid(calculator.inputA)) {
                calculator.inputA.setError(calculator.context.getString(R.string.error));
            } else if (InputValidator.isEqualTo(calculator.inputB, "0") || InputChecker.isInvalid(calculator.inputB)) {
                calculator.inputB.setError(calculator.context.getString(R.string.error));
            } else if (InputValidator.isEqualTo(calculator.inputC, "0") || InputChecker.isInvalid(calculator.inputC)) {
                calculator.inputC.setError(calculator.context.getString(R.string.error));
            } else {
                calculator.valueA = NumberParser.parse(calculator.inputA);
                calculator.valueB = NumberParser.parse(calculator.inputB);
                calculator.valueC = NumberParser.parse(calculator.inputC);

                calculator.perimeter = calculator.valueA + calculator.valueB + calculator.valueC;

                // Heron's formula
                double areaHeron = ((calculator.perimeter / 2.0d) - calculator.valueC) * (((calculator.perimeter / 2.0d) - calculator.valueB) * (((calculator.perimeter / 2.0d) - calculator.valueA) * (calculator.perimeter / 2.0d)));

                // When the sides cannot close into a triangle, for example 1, 2 and 10, the
                // half-perimeter is 6.5 and s − c is −3.5. The product is then negative, Math.pow
                // returns NaN, and that NaN goes through the same formatting as any other value.
                calculator.area = Math.pow(areaHeron, 0.5d);

                calculator.diagonal = Math.pow(Math.pow(calculator.valueA, 2.0d) + Math.pow(calculator.valueB, 2.0d), 0.5d);

                textView = calculator.resultView;

                baseContext = calculator.context;

                StringBuilder sb = new StringBuilder();

                // Only the area and perimeter get numbers in the text built here.
                ResultAppender.append(baseContext, R.string.triangleResults, sb, "\n=");
                NumberAppender.append(calculator.numberFormat, calculator.area, sb, "\n");
                ResultAppender.append(baseContext, R.string.triangleResults2, sb, "\n=");
                NumberAppender.append(calculator.numberFormat, calculator.perimeter, sb, "\n");

                // triangleResults3 is appended as a plain line with no value after it. The
                // triangleAB and triangleH branches reuse the same resource and ending.
                sb.append(baseContext.getString(R.string.triangleResults3));
                sb.append("\n");

                textView.setText(sb.toString());
            }
        } else if (shapeName.equals("triangleAB")) {
            ShapeCalculator calculator = this.calculator;
            if (InputValidator.isEqualTo(calculator.inputA, "0") || InputChecker.isInvalid(calculator.inputA)) {
                calculator.inputA.setError(calculator.context.getString(R.string.error));
            } else if (InputValidator.isEqualTo(calculator.inputB, "0") || InputChecker.isInvalid(calculator.inputB)) {
                calculator.inputB.setError(calculator.context.getString(R.string.error));
            } else {
                calculator.valueA = NumberParser.parse(calculator.inputA);
                calculator.valueB = NumberParser.parse(calculator.inputB);

                calculator.perimeter = calculator.valueA + calculator.valueB + Math.pow(Math.pow(calculator.valueA, 2.0d) + Math.pow(calculator.valueB, 2.0d), 0.5d);

                calculator.area = (calculator.valueA * 0.5d) * calculator.valueB;

                textView = calculator.resultView;
                baseContext = calculator.context;

                StringBuilder sb = new StringBuilder();

                ResultAppender.append(baseContext, R.string.triangleABResults, sb, "\n=");
                NumberAppender.append(calculator.numberFormat, calculator.area, sb, "\n");
                ResultAppender.append(baseContext, R.string.triangleABResults2, sb, "\n=");
                NumberAppender.append(calculator.numberFormat, calculator.perimeter, sb, "\n");

                sb.append(baseContext.getString(R.string.triangleResults3));
                sb.append("\n");

                textView.setText(sb.toString());
            }
        } else if (shapeName.equals("triangleH")) {
            ShapeCalculator calculator = this.calculator;
            if (InputValidator.isEqualTo(calculator.inputA, "0") || InputChecker.isInvalid(calculator.inputA)) {
                calculator.inputA.setError(calculator.context.getString(R.string.error));
            } else if (InputValidator.isEqualTo(calculator.inputB, "0") || InputChecker.isInvalid(calculator.inputB)) {
                calculator.inputB.setError(calculator.context.getString(R.string.error));
            } else {
                calculator.valueA = NumberParser.parse(calculator.inputA);
                calculator.valueB = NumberParser.parse(calculator.inputB);
                calculator.area = (calculator.valueA * 0.5d) * calculator.valueB;

                textView = calculator.resultView;

                StringBuilder sb = new StringBuilder();

                baseContext = calculator.context;
                ResultAppender.append(baseContext, R.string.triangleHResults, sb, "\n=");
                NumberAppender.append(calculator.numberFormat, calculator.area, sb, "\n");

                sb.append(baseContext.getString(R.string.triangleResults3));
                sb.append("\n");

                textView.setText(sb.toString());
            }
        } else if (shapeName.equals("rhombus")) {
            ShapeCalculator calculator = this.calculator;
            if (InputValidator.isEqualTo(calculator.inputA, "0") || InputChecker.isInvalid(calculator.inputA)) {
                calculator.inputA.setError(calculator.context.getString(R.string.error));
            } else if (InputValidator.isEqualTo(calculator.inputB, "0") || InputChecker.isInvalid(calculator.inputB)) {
                calculator.inputB.setError(calculator.context.getString(R.string.error));
            } else {
                calculator.valueA = NumberParser.parse(calculator.inputA);
                calculator.valueB = NumberParser.parse(calculator.inputB);
                double hypotenuse = Math.pow(Math.pow(calculator.valueA / 2.0d, 2.0d) + Math.pow(calculator.valueB / 2.0d, 2.0d), 0.5d);
                calculator.perimeter = 4.0d * hypotenuse;
                calculator.area = (calculator.valueA * calculator.valueB) / 2.0d;

                StringBuilder sb = new StringBuilder();
                textView = calculator.resultView;
                baseContext = calculator.context;

                ResultAppender.append(baseContext, R.string.rhombusResults1, sb, "\n=");
                NumberAppender.append(calculator.numberFormat, calculator.area, sb, "\n");

                ResultAppender.append(baseContext, R.string.rhombusResults2, sb, "\n=");
                // The middle line shows the side length, recovered as perimeter / 4 because it is
                // not stored in any calculator field; with diagonals 6 and 8 it prints 5.
                sb.append(calculator.numberFormat.format(calculator.perimeter / 4.0d)).append("\n");

                ResultAppender.append(baseContext, R.string.rhombusResults3, sb, "\n=");
                NumberAppender.append(calculator.numberFormat, calculator.perimeter, sb, "\n");
                ResultFormatter.showResult(baseContext, R.string.rhombusResults4, sb, textView);
            }
        } else if (shapeName.equals("quadrilateral")) {
            ShapeCalculator calculator = this.calculator;
            if (InputValidator.isEqualTo(calculator.inputA, "0") || InputChecker.isInvalid(calculator.inputA)) {
                calculator.inputA.setError(calculator.context.getString(R.string.error));
            } else if (InputValidator.isEqualTo(calculator.inputB, "0") || InputChecker.isInvalid(calculator.inputB)) {
                calculator.inputB.setError(calculator.context.getString(R.string.error));
            } else if (InputValidator.isEqualTo(calculator.inputC, "0") || InputChecker.isInvalid(calculator.inputC)) {
                calculator.inputC.setError(calculator.context.getString(R.string.error));
            } else {
                calculator.valueA = NumberParser.parse(calculator.inputA);
                calculator.valueB = NumberParser.parse(calculator.inputB);
                calculator.valueC = NumberParser.parse(calculator.inputC);

                calculator.perimeter = (calculator.valueA * 2.0d) + (calculator.valueB * 2.0d);

                calculator.area = (calculator.valueA * calculator.valueB) * Math.sin((calculator.valueC * Math.PI) / 180.0d);

                StringBuilder sb = new StringBuilder();
                textView = calculator.resultView;
                baseContext = calculator.context;

                ResultAppender.append(baseContext, R.string.quadrilateralResults1, sb, "=");
                NumberAppender.append(calculator.numberFormat, calculator.area, sb, "\n");

                // quadrilateralResults2 is appended with only a newline, so it stands as a label
                // with no number after it.
                ResultAppender.append(baseContext, R.string.quadrilateralResults2, sb, "\n");
                ResultAppender.append(baseContext, R.string.quadrilateralResults3, sb, "=");
                NumberAppender.append(calculator.numberFormat, calculator.perimeter, sb, "\n");
                ResultFormatter.showResult(baseContext, R.string.quadrilateralResults4, sb, textView);
            }
        } else if (shapeName.equals("ellipse")) {
            ShapeCalculator calculator = this.calculator;
            if (InputValidator.isEqualTo(calculator.inputA, "0") || InputChecker.isInvalid(calculator.inputA)) {
                calculator.inputA.setError(calculator.context.getString(R.string.error));
            } else if (InputValidator.isEqualTo(calculator.inputB, "0") || InputChecker.isInvalid(calculator.inputB)) {
                calculator.inputB.setError(calculator.context.getString(R.string.error));
            } else {
                calculator.valueA = NumberParser.parse(calculator.inputA);
                calculator.valueB = NumberParser.parse(calculator.inputB);

                calculator.area = (calculator.valueA * calculator.valueB) * Math.PI;
                // For positive a and b, h lies in [0, 1), so 4 − 3h stays above 1 and the square
                // root is always defined.
                calculator.perimeter = (((3.0d * Math.pow((calculator.valueA - calculator.valueB) / (calculator.valueA + calculator.valueB), 2.0d)) / (10.0d + Math.pow(4.0d - ((3.0d * Math.pow((calculator.valueA - calculator.valueB) / (calculator.valueA + calculator.valueB), 2.0d))), 0.5d))) + 1.0d) * ((calculator.valueA + calculator.valueB) * Math.PI);

                StringBuilder sb = new StringBuilder();
                textView = calculator.resultView;
                baseContext = calculator.context;

                ResultAppender.append(baseContext, R.string.ellipseResults1, sb, "\n=");
                NumberAppender.append(calculator.numberFormat, calculator.area, sb, "\n");

                ResultAppender.append(baseContext, R.string.ellipseResults2, sb, "\n=");
                sb.append(calculator.numberFormat.format(calculator.perimeter));
                textView.setText(sb.toString());
            }
        } else if (shapeName.equals("fivefold")) {
            ShapeCalculator calculator = this.calculator;
            if (InputValidator.isEqualTo(calculator.inputA, "0") || InputChecker.isInvalid(calculator.inputA)) {
                calculator.inputA.setError(calculator.context.getString(R.string.error));
            } else {
                calculator.valueA = NumberParser.parse(calculator.inputA);

                calculator.perimeter = 5.0d * calculator.valueA;

                // The constant is taken as stated: a change to it changes every area this branch
                // prints, and the perimeter does not depend on it.
                calculator.area = (calculator.valueA / (Math.tan(0.6283185307179586d) * 2.0d) * calculator.perimeter) / 2.0d;

                TextView resultView = calculator.resultView;
                baseContext = calculator.context;

                StringBuilder sb = new StringBuilder();

                ResultAppender.append(baseContext, R.string.fivefoldResults1, sb, "\n=");
                NumberAppender.append(calculator.numberFormat, calculator.area, sb, "\n");

                ResultAppender.append(baseContext, R.string.fivefoldResults2, sb, "\n=");
                NumberAppender.append(calculator.numberFormat, calculator.perimeter, sb, "\n");
                ResultFormatter.showResult(baseContext, R.string.fivefoldResults3, sb, resultView);
            }
        } else if (shapeName.equals("sixfold")) {
            ShapeCalculator calculator = this.calculator;
            if (InputValidator.isEqualTo(calculator.inputA, "0") || InputChecker.isInvalid(calculator.inputA)) {
                calculator.inputA.setError(calculator.context.getString(R.string.error));
            } else {
                calculator.valueA = NumberParser.parse(calculator.inputA);

                calculator.perimeter = 6.0d * calculator.valueA;

                calculator.area = (calculator.valueA / (Math.tan(0.5235987755982988d) * 2.0d) * calculator.perimeter) / 2.0d;

                baseContext = calculator.context;
                TextView resultView = calculator.resultView;

                StringBuilder sb = new StringBuilder();

                ResultAppender.append(baseContext, R.string.sixfoldResults1, sb, "\n=");
                NumberAppender.append(calculator.numberFormat, calculator.area, sb, "\n");

                ResultAppender.append(baseContext, R.string.sixfoldResults2, sb, "\n=");
                NumberAppender.append(calculator.numberFormat, calculator.perimeter, sb, "\n");

                ResultFormatter.showResult(baseContext, R.string.sixfoldResults3, sb, resultView);
            }
        } else if (shapeName.equals("trapezoid")) {
            ShapeCalculator calculator = this.calculator;
            if (InputValidator.isEqualTo(calculator.inputA, "0") || InputChecker.isInvalid(calculator.inputA)) {
                calculator.inputA.setError(calculator.context.getString(R.string.error));
            } else if (InputValidator.isEqualTo(calculator.inputB, "0") || InputChecker.isInvalid(calculator.inputB)) {
                calculator.inputB.setError(calculator.context.getString(R.string.error));
            } else if (InputValidator.isEqualTo(calculator.inputC, "0") || InputChecker.isInvalid(calculator.inputC)) {
                calculator.inputC.setError(calculator.context.getString(R.string.error));
            } else {
                calculator.valueA = NumberParser.parse(calculator.inputA);
                calculator.valueB = NumberParser.parse(calculator.inputB);
                calculator.valueC = NumberParser.parse(calculator.inputC);

                calculator.perimeter = calculator.valueA * 6.0d;

                calculator.area = ((calculator.valueA + calculator.valueB) * calculator.valueC) / 2.0d;

                StringBuilder sb = new StringBuilder();

                baseContext = calculator.context;
                textView = calculator.resultView;

                ResultAppender.append(baseContext, R.string.trapezoidResults1, sb, "\n=");

                sb.append(calculator.numberFormat.format(calculator.area));
                textView.setText(sb.toString());
            }
        } else if (shapeName.equals("cone")) {
            ShapeCalculator calculator = this.calculator;
            if (InputValidator.isEqualTo(calculator.inputA, "0") || InputChecker.isInvalid(calculator.inputA)) {
                calculator.inputA.setError(calculator.context.getString(R.string.error));
            } else if (InputValidator.isEqualTo(calculator.inputB, "0") || InputChecker.isInvalid(calculator.inputB)) {
                calculator.inputB.setError(calculator.context.getString(R.string.error));
            } else {
                calculator.valueA = NumberParser.parse(calculator.inputA);
                calculator.valueB = NumberParser.parse(calculator.inputB);
                calculator.volume = (Math.pow(calculator.valueA, 2.0d) * calculator.valueB * Math.PI) / 3.0d;
                double slant = Math.pow(Math.pow(calculator.valueA, 2.0d) + Math.pow(calculator.valueB, 2.0d), 0.5d);
                // The area is the sum πr·slant + πr², written as (slant + r)·πr, so it includes
                // the base disc.
                calculator.area = (slant + calculator.valueA) * (Math.PI * calculator.valueA);

                StringBuilder sb = new StringBuilder();
                textView = calculator.resultView;
                baseContext = calculator.context;

                ResultAppender.append(baseContext, R.string.coneResults1, sb, "\n=");
                NumberAppender.append(calculator.numberFormat, calculator.volume, sb, "\n");

                ResultAppender.append(baseContext, R.string.coneResults2, sb, "\n=");
                sb.append(calculator.numberFormat.format(calculator.area));
                textView.setText(sb.toString());
            }
        } else if (shapeName.equals("frustumCone")) {
            ShapeCalculator calculator = this.calculator;
            if (InputValidator.isEqualTo(calculator.inputA, "0") || InputChecker.isInvalid(calculator.inputA)) {
                calculator.inputA.setError(calculator.context.getString(R.string.error));
            } else if (InputValidator.isEqualTo(calculator.inputB, "0") || InputChecker.isInvalid(calculator.inputB)) {
                calculator.inputB.setError(calculator.context.getString(R.string.error));
            } else if (InputValidator.isEqualTo(calculator.inputC, "0") || InputChecker.isInvalid(calculator.inputC)) {
                calculator.inputC.setError(calculator.context.getString(R.string.error));
            } else {
                calculator.valueA = NumberParser.parse(calculator.inputA);
                calculator.valueB = NumberParser.parse(calculator.inputB);
                calculator.valueC = NumberParser.parse(calculator.inputC);

                calculator.volume = ((calculator.valueC * Math.PI) / 3.0d) * (Math.pow(calculator.valueB, 2.0d) + ((calculator.valueA * calculator.valueB) + Math.pow(calculator.valueA, 2.0d)));
                calculator.area = (Math.PI * (calculator.valueA + calculator.valueB)) * Math.pow(Math.pow(calculator.valueC, 2.0d) + Math.pow(calculator.valueB - calculator.valueA, 2.0d), 0.5d);
                // calculator.area keeps only the lateral surface, and the disc areas are added in
                // locals so that field is left unchanged. The text therefore shows the lateral
                // surface on the second line and the total on the third.
                double partialArea = calculator.area + (Math.PI * Math.pow(calculator.valueA, 2.0d));
                double totalArea = partialArea + (Math.PI * Math.pow(calculator.valueB, 2.0d));

                StringBuilder sb = new StringBuilder();
                TextView resultView = calculator.resultView;
                baseContext = calculator.context;

                ResultAppender.append(baseContext, R.string.frustumConeResults1, sb, "\n=");
                NumberAppender.append(calculator.numberFormat, calculator.volume, sb, "\n");

                ResultAppender.append(baseContext, R.string.frustumConeResults2, sb, "\n=");
                NumberAppender.append(calculator.numberFormat, calculator.area, sb, "\n");

                ResultAppender.append(baseContext, R.string.frustumConeResults3, sb, "\n=");
                sb.append(calculator.numberFormat.format(totalArea));
                resultView.setText(sb.toString());
            }
        } else if (shapeName.equals("hexagonalCone")) {
            this.calculator.hexagonalCone();
        } else if (shapeName.equals("pyramidTetra")) {
            this.calculator.pyramidTetra();
        } else if (shapeName.equals("triangularPyramid")) {
            this.calculator.triangularPyramid();
        } else if (shapeName.equals("sphere")) {
            this.calculator.sphere();
        } else if (shapeName.equals("cube")) {
            this.calculator.cube();
        } else if (shapeName.equals("cylinder")) {
            this.calculator.cylinder();
        }
    }

    /**
     * Sends the result view's current text through the system share chooser. If no calculation has
     * run yet, that text is the label-only template that onCreate wrote.
     */
    public void onClickShare(View view) {
        ShapeCalculator calculator = this.calculator;
        Intent intent = new Intent(Intent.ACTION_SEND);
        // A plain-text MIME type restricts the chooser to apps that accept text via ACTION_SEND.
        intent.setType("text/plain");
        intent.putExtra(Intent.EXTRA_TEXT, calculator.resultView.getText());
        // Wrapping the intent in createChooser makes the system show its picker each time instead
        // of reusing a default app, and the chooser is started from calculator.context.
        calculator.context.startActivity(Intent.createChooser(intent, "asd"));
    }

    /**
     * Builds the screen once per launch. It sets the content view and layout direction first, then
     * the ad banner and the return button. Last, it creates the calculator and view helpers and
     * reads the shape name, and that name drives the per-shape blocks.
     */
    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Must come before findViewById below, which searches this content view for tvReturn.
        setContentView(R.layout.activity_shap);
        // This forces right-to-left layout for the whole window
        // regardless of the device locale.
        getWindow().getDecorView().setLayoutDirection(View.LAYOUT_DIRECTION_RTL);
        // AdBanner carries the activity, a context, a container FrameLayout and, once the posted
        // task runs, the AdView placed in that container.
        final AdBanner adBanner = new AdBanner(this, getBaseContext());
        FrameLayout frameLayout = adBanner.container;
        // Starts the Mobile Ads SDK. The completion callback is empty, so nothing waits on it and
        // the banner request below is not ordered after initialization.
        MobileAds.initialize(this, new OnInitializationCompleteListener() {
            @Override
            public void onInitializationComplete(InitializationStatus initializationStatus) {
            }
        });
        // Copies the test device id list into a fresh list, which becomes part of the global
        // request configuration before any ad request is built.
        ArrayList arrayList = new ArrayList();
        List testDeviceIds = Arrays.asList(new String[]{"ABCDEF012345"});
        arrayList.clear();
        if (testDeviceIds != null) {
            arrayList.addAll(testDeviceIds);
        }
        // MobileAds.setRequestConfiguration is process-wide, so this configuration also applies to
        // ad requests made from other screens afterwards.
        MobileAds.setRequestConfiguration(new RequestConfiguration(-1, -1, null, arrayList, null));
        // Posted to the container's message queue so that it runs after the pending layout pass,
        // when the container usually has a measured width.
        frameLayout.post(new Runnable() {
            @Override
            public void run() {
                AdBanner banner = adBanner;
                banner.adView = new AdView(banner.context);
                banner.adView.setAdUnitId("ca-app-pub-0000000000000000/0000000000");
                // Clears the container before adding, so it holds only the AdView created on this
                // run.
                banner.container.removeAllViews();
                banner.container.addView(banner.adView);
                Activity activity = banner.activity;
                Display defaultDisplay = activity.getWindowManager().getDefaultDisplay();
                DisplayMetrics displayMetrics = new DisplayMetrics();
                defaultDisplay.getMetrics(displayMetrics);
                float density = displayMetrics.density;
                // Uses the container's own width, and falls back to the full screen width in
                // pixels when the container has not been measured yet and reports 0.
                float width = banner.container.getWidth();
                if (width == 0.0f) {
                    width = displayMetrics.widthPixels;
                }
                // The adaptive size API takes a width in dp, so the pixel width is divided by
                // density and then truncated. For example, 1080 px at density 2.75 is 392.7, which
                // becomes 392 dp.
                int adWidth = (int) (width / density);
                Context context = banner.context;
                // Asks for an anchored adaptive banner size for the current orientation at that
                // width. The size is set on the AdView before loadAd is called.
                AdSize bannerSize = AdSize.getCurrentOrientationAnchoredAdaptiveBannerAdSize(context, adWidth);
                banner.adView.setAdSize(bannerSize);
                AdRequest adRequest = new AdRequest.Builder().build();
                banner.adView.loadAd(adRequest);
            }
        });
        // Opens MainActivity with a plain new intent. This activity is not finished, so it stays
        // on the back stack beneath it.
        findViewById(R.id.tvReturn).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                Intent intent = new Intent(ShapActivity.this.getBaseContext(), MainActivity.class);
                ShapActivity.this.startActivity(intent);
            }
        });
        // Both helpers are built from this activity after setContentView, so the views they hold
        // come from activity_shap.
        this.calculator = new ShapeCalculator(this);
        this.views = new ShapeViews(this);
        // getExtras() returns null when the intent has no extras, and this line then throws. If
        // the extras exist but lack "Shape", the name is null and the first equals call below
        // throws.
        this.shapeName = getIntent().getExtras().getString("Shape");

        // Each block hides the input rows not used by this shape and fills in the image,
        // descriptions and a result template that holds labels only. As View.GONE, the
        // hidden rows take no space. The blocks are independent ifs, so exactly one applies for
        // any known name, and an unknown name leaves the default layout.
        if (this.shapeName.equals("circle")) {
            // The template lists the area label and then the perimeter label, the same resources
            // and order that onClickResult fills with numbers.
            ShapeViews views = this.views;

            views.inputRowA.setVisibility(View.GONE);
            views.inputRowB.setVisibility(View.GONE);
            views.inputRowC.setVisibility(View.GONE);

            views.shapeImage.setImageResource(R.drawable.ic_circle);
            views.description1.setText(views.context.getString(R.string.circleTextShow1));
            TextView resultView = views.resultView;
            StringBuilder sb = new StringBuilder();
            ResultAppender.append(views.context, R.string.circleResults1, sb, "\n");
            ResultFormatter.showResult(views.context, R.string.circleResults2, sb, resultView);
        }
        // Four labels in the order area, perimeter, diagonal and closing line, each followed by a
        // newline, matching the text onClickResult builds.
        if (this.shapeName.equals("square")) {
            ShapeViews views = this.views;

            views.inputRowA.setVisibility(View.GONE);
            views.inputRowB.setVisibility(View.GONE);
            views.inputRowC.setVisibility(View.GONE);

            views.shapeImage.setImageResource(R.drawable.ic_square);
            views.description1.setText(views.context.getString(R.string.squareTextShow1));
            TextView resultView = views.resultView;
            StringBuilder sb = new StringBuilder();
            ResultAppender.append(views.context, R.string.squareResults1, sb, "\n");
            ResultAppender.append(views.context, R.string.squareResults2, sb, "\n");
            ResultAppender.append(views.context, R.string.squareResults3, sb, "\n");
            ResultFormatter.showResult(views.context, R.string.squareResults4, sb, resultView);
        }
        // Shows two description lines and uses the same four rectangle labels that onClickResult
        // later fills with area, perimeter and diagonal.
        if (this.shapeName.equals("rectangle")) {
            ShapeViews views = this.views;

            views.inputRowB.setVisibility(View.GONE);
            views.inputRowC.setVisibility(View.GONE);

            views.shapeImage.setImageResource(R.drawable.ic_rectangle);
            views.description1.setText(views.context.getString(R.string.rectangleTextShow1));
            views.description2.setText(views.context.getString(R.string.rectangleTextShow2));

            TextView resultView = views.resultView;
            StringBuilder sb = new StringBuilder();
            ResultAppender.append(views.context, R.string.rectangleResults1, sb, "\n");
            ResultAppender.append(views.context, R.string.rectangleResults2, sb, "\n");
            ResultAppender.append(views.context, R.string.rectangleResults3, sb, "\n");
            ResultFormatter.showResult(views.context, R.string.rectangleResults4, sb, resultView);
        }
        // Like its onClickResult branch, this sets the text directly and ends with
        // triangleResults3 as a plain line instead of going through ResultFormatter.
        if (this.shapeName.equals("triangle")) {
            ShapeViews views = this.views;

            views.shapeImage.setImageResource(R.drawable.ic_triangle);
            views.inputRowC.setVisibility(View.GONE);
            views.description1.setText(views.context.getString(R.string.triangleTextShow1));
            views.description2.setText(views.context.getString(R.string.triangleTextShow2));
            views.description3.setText(views.context.getString(R.string.triangleTextShow3));
            TextView resultView = views.resultView;
            StringBuilder sb = new StringBuilder();

            ResultAppender.append(views.context, R.string.triangleResults, sb, "\n");
            ResultAppender.append(views.context, R.string.triangleResults2, sb, "\n");

            sb.append(views.context.getString(R.string.triangleResults3));
            sb.append("\n");

            resultView.setText(sb.toString());
        }
        // Two description lines with their own resources, plus the shared triangleResults3 closing
        // line that the triangle and triangleH templates also use.
        if (this.shapeName.equals("triangleAB")) {
            ShapeViews views = this.views;

            views.shapeImage.setImageResource(R.drawable.ic_triangle_ab);
            views.inputRowC.setVisibility(View.GONE);
            views.inputRowB.setVisibility(View.GONE);
            views.description1.setText(views.context.getString(R.string.triangleABTextShow1));
            views.description2.setText(views.context.getString(R.string.triangleABTextShow2));
            TextView resultView = views.resultView;
            StringBuilder sb = new StringBuilder();
            ResultAppender.append(views.context, R.string.triangleABResults, sb, "\n");
            ResultAppender.append(views.context, R.string.triangleABResults2, sb, "\n");

            sb.append(views.context.getString(R.string.triangleResults3));
            sb.append("\n");

            resultView.setText(sb.toString());
        }
        // Reuses triangleTextShow1 as its first description and writes a single-label template,
        // matching the one area value that onClickResult shows.
        if (this.shapeName.equals("triangleH")) {
            ShapeViews views = this.views;

            views.shapeImage.setImageResource(R.drawable.ic_triangle_h);
            views.inputRowC.setVisibility(View.GONE);
            views.inputRowB.setVisibility(View.GONE);
            views.description1.setText(views.context.getString(R.string.triangleTextShow1));
            views.description2.setText(views.context.getString(R.string.triangleHTextShow2));
            TextView resultView = views.resultView;
            StringBuilder sb = new StringBuilder();
            ResultAppender.append(views.context, R.string.triangleHResults, sb, "\n");

            sb.append(views.context.getString(R.string.triangleResults3));
            sb.append("\n");

            resultView.setText(sb.toString());
        }
        // Three labels for area, side and perimeter, in the order onClickResult prints them,
        // followed by the closing label through ResultFormatter.
        if (this.shapeName.equals("rhombus")) {
            ShapeViews views = this.views;

            views.inputRowB.setVisibility(View.GONE);
            views.inputRowC.setVisibility(View.GONE);
            views.shapeImage.setImageResource(R.drawable.ic_rhombus);
            views.description1.setText(views.context.getString(R.string.rhombusTextShow1));
            views.description2.setText(views.context.getString(R.string.rhombusTextShow2));
            TextView resultView = views.resultView;
            StringBuilder sb = new StringBuilder();

            ResultAppender.append(views.context, R.string.rhombusResults1, sb, "\n");
            ResultAppender.append(views.context, R.string.rhombusResults2, sb, "\n");
            ResultAppender.append(views.context, R.string.rhombusResults3, sb, "\n");
            ResultFormatter.showResult(views.context, R.string.rhombusResults4, sb, resultView);
        }
        // Three description lines. The second label keeps its newline-only form here as well, so
        // the template matches the computed text.
        if (this.shapeName.equals("quadrilateral")) {
            ShapeViews views = this.views;

            views.shapeImage.setImageResource(R.drawable.ic_parallelogram);
            views.inputRowC.setVisibility(View.GONE);
            views.description1.setText(views.context.getString(R.string.quadrilateralTextShow1));
            views.description2.setText(views.context.getString(R.string.quadrilateralTextShow2));
            views.description3.setText(views.context.getString(R.string.quadrilateralTextShow3));
            TextView resultView = views.resultView;
            StringBuilder sb = new StringBuilder();

            ResultAppender.append(views.context, R.string.quadrilateralResults1, sb, "\n");
            ResultAppender.append(views.context, R.string.quadrilateralResults2, sb, "\n");
            ResultAppender.append(views.context, R.string.quadrilateralResults3, sb, "\n");
            ResultFormatter.showResult(views.context, R.string.quadrilateralResults4, sb, resultView);
        }
        // Two labels, area then perimeter. The image is set after the descriptions here; the order
        // has no effect, since nothing reads these views in between.
        if (this.shapeName.equals("ellipse")) {
            ShapeViews views = this.views;

            views.inputRowB.setVisibility(View.GONE);
            views.inputRowC.setVisibility(View.GONE);
            views.description1.setText(views.context.getString(R.string.ellipseTextShow1));
            views.description2.setText(views.context.getString(R.string.ellipseTextShow2));
            views.shapeImage.setImageResource(R.drawable.ic_elips);
            TextView resultView = views.resultView;
            StringBuilder sb = new StringBuilder();

            ResultAppender.append(views.context, R.string.ellipseResults1, sb, "\n");
            ResultFormatter.showResult(views.context, R.string.ellipseResults2, sb, resultView);
        }
        // One description line and three labels, with fivefoldResults3 as the closing line through
        // ResultFormatter, as in onClickResult.
        if (this.shapeName.equals("fivefold")) {
            ShapeViews views = this.views;

            views.inputRowA.setVisibility(View.GONE);
            views.inputRowB.setVisibility(View.GONE);
            views.inputRowC.setVisibility(View.GONE);
            views.shapeImage.setImageResource(R.drawable.ic_fivefold);
            views.description1.setText(views.context.getString(R.string.fivefoldTextShow1));
            TextView resultView = views.resultView;
            StringBuilder sb = new StringBuilder();

            ResultAppender.append(views.context, R.string.fivefoldResults1, sb, "\n");
            ResultAppender.append(views.context, R.string.fivefoldResults2, sb, "\n");
            ResultFormatter.showResult(views.context, R.string.fivefoldResults3, sb, resultView);
        }
        // Same template layout as the fivefold block, with the sixfold resources and the
        // ic_hexagram image.
        if (this.shapeName.equals("sixfold")) {
            ShapeViews views = this.views;

            views.inputRowA.setVisibility(View.GONE);
            views.inputRowB.setVisibility(View.GONE);
            views.inputRowC.setVisibility(View.GONE);
            views.shapeImage.setImageResource(R.drawable.ic_hexagram);
            views.description1.setText(views.context.getString(R.string.sixfoldTextShow1));
            TextView resultView = views.resultView;
            StringBuilder sb = new StringBuilder();

            ResultAppender.append(views.context, R.string.sixfoldResults1, sb, "\n");
            ResultAppender.append(views.context, R.string.sixfoldResults2, sb, "\n");
            ResultFormatter.showResult(views.context, R.string.sixfoldResults3, sb, resultView);
        }
        // The template is the single trapezoidResults1 string, set without a builder, which
        // matches the one label that onClickResult prints before the area.
        if (this.shapeName.equals("trapezoid")) {
            ShapeViews views = this.views;

            views.inputRowC.setVisibility(View.GONE);
            views.shapeImage.setImageResource(R.drawable.ic_trapezoid);
            views.description1.setText(views.context.getString(R.string.trapezoidTextShow1));
            views.description2.setText(views.context.getString(R.string.trapezoidTextShow2));
            views.description3.setText(views.context.getString(R.string.trapezoidTextShow3));
            TextView resultView = views.resultView;
            resultView.setText(views.context.getString(R.string.trapezoidResults1));
        }
        // Two labels, volume then surface area, in the order onClickResult fills them.
        if (this.shapeName.equals("cone")) {
            ShapeViews views = this.views;

            views.inputRowB.setVisibility(View.GONE);
            views.inputRowC.setVisibility(View.GONE);
            views.shapeImage.setImageResource(R.drawable.ic_cone);
            views.description1.setText(views.context.getString(R.string.coneTextShow1));
            views.description2.setText(views.context.getString(R.string.coneTextShow2));
            TextView resultView = views.resultView;
            StringBuilder sb = new StringBuilder();

            ResultAppender.append(views.context, R.string.coneResults1, sb, "\n");
            ResultFormatter.showResult(views.context, R.string.coneResults2, sb, resultView);
        }
        // Three description lines and three labels: volume, lateral area and total area, as
        // printed by onClickResult.
        if (this.shapeName.equals("frustumCone")) {
            ShapeViews views = this.views;

            views.shapeImage.setImageResource(R.drawable.ic_frustum_cone);
            views.inputRowC.setVisibility(View.GONE);
            views.description1.setText(views.context.getString(R.string.frustumConeTextShow1));
            views.description2.setText(views.context.getString(R.string.frustumConeTextShow2));
            views.description3.setText(views.context.getString(R.string.frustumConeTextShow3));
            TextView resultView = views.resultView;
            StringBuilder sb = new StringBuilder();

            ResultAppender.append(views.context, R.string.frustumConeResults1, sb, "\n");
            ResultAppender.append(views.context, R.string.frustumConeResults2, sb, "\n");
            ResultFormatter.showResult(views.context, R.string.frustumConeResults3, sb, resultView);
        }
        // Labels for a shape whose computation lives in ShapeCalculator.hexagonalCone; its
        // description resource name differs from the others, hexagonalConeShow1.
        if (this.shapeName.equals("hexagonalCone")) {
            ShapeViews views = this.views;

            views.inputRowB.setVisibility(View.GONE);
            views.inputRowC.setVisibility(View.GONE);
            views.shapeImage.setImageResource(R.drawable.ic_hexagonal_cone);
            views.description1.setText(views.context.getString(R.string.hexagonalConeShow1));
            views.description2.setText(views.context.getString(R.string.hexagonalConeTextShow2));
            TextView resultView = views.resultView;
            StringBuilder sb = new StringBuilder();

            ResultAppender.append(views.context, R.string.hexagonalConeResults1, sb, "\n");
            ResultAppender.append(views.context, R.string.hexagonalConeResults2, sb, "\n");
            ResultFormatter.showResult(views.context, R.string.hexagonalConeResults3, sb, resultView);
        }
        // Fills all four description lines and hides no input rows; the values are later produced
        // by ShapeCalculator.pyramidTetra.
        if (this.shapeName.equals("pyramidTetra")) {
            ShapeViews views = this.views;

            views.shapeImage.setImageResource(R.drawable.ic_pyramid_tetra);
            views.description1.setText(views.context.getString(R.string.pyramidTetraTextShow1));
            views.description2.setText(views.context.getString(R.string.pyramidTetraTextShow2));
            views.description3.setText(views.context.getString(R.string.pyramidTetraTextShow3));
            views.description4.setText(views.context.getString(R.string.pyramidTetraTextShow4));
            TextView resultView = views.resultView;
            StringBuilder sb = new StringBuilder();

            ResultAppender.append(views.context, R.string.pyramidTetraResults1, sb, "\n");
            ResultAppender.append(views.context, R.string.pyramidTetraResults2, sb, "\n");
            ResultFormatter.showResult(views.context, R.string.pyramidTetraResults3, sb, resultView);
        }
        // Also fills four description lines and hides no rows; the image is set after the
        // descriptions. The results come from ShapeCalculator.triangularPyramid.
        if (this.shapeName.equals("triangularPyramid")) {
            ShapeViews views = this.views;

            views.description1.setText(views.context.getString(R.string.triangularPyramidTextShow1));
            views.description2.setText(views.context.getString(R.string.triangularPyramidTextShow2));
            views.description3.setText(views.context.getString(R.string.triangularPyramidTextShow3));
            views.description4.setText(views.context.getString(R.string.triangularPyramidTextShow4));
            views.shapeImage.setImageResource(R.drawable.ic_triple_pyramid);
            TextView resultView = views.resultView;
            StringBuilder sb = new StringBuilder();

            ResultAppender.append(views.context, R.string.triangularPyramidResults1, sb, "\n");
            ResultAppender.append(views.context, R.string.triangularPyramidResults2, sb, "\n");
            ResultFormatter.showResult(views.context, R.string.triangularPyramidResults3, sb, resultView);
        }
        // One description line and two labels; the computed text comes from
        // ShapeCalculator.sphere.
        if (this.shapeName.equals("sphere")) {
            ShapeViews views = this.views;

            views.inputRowA.setVisibility(View.GONE);
            views.inputRowB.setVisibility(View.GONE);
            views.inputRowC.setVisibility(View.GONE);
            views.description1.setText(views.context.getString(R.string.sphereTextShow1));
            views.shapeImage.setImageResource(R.drawable.ic_sphere);
            TextView resultView = views.resultView;
            StringBuilder sb = new StringBuilder();

            ResultAppender.append(views.context, R.string.sphereResults1, sb, "\n");
            ResultFormatter.showResult(views.context, R.string.sphereResults2, sb, resultView);
        }
        // One description line and two labels, with values produced later by ShapeCalculator.cube.
        if (this.shapeName.equals("cube")) {
            ShapeViews views = this.views;

            views.inputRowA.setVisibility(View.GONE);
            views.inputRowB.setVisibility(View.GONE);
            views.inputRowC.setVisibility(View.GONE);
            views.shapeImage.setImageResource(R.drawable.ic_cube);
            views.description1.setText(views.context.getString(R.string.cubeTextShow1));
            TextView resultView = views.resultView;
            StringBuilder sb = new StringBuilder();

            ResultAppender.append(views.context, R.string.cubeResults1, sb, "\n");
            ResultFormatter.showResult(views.context, R.string.cubeResults2, sb, resultView);
        }
        // Two description lines and three labels; the matching values come from
        // ShapeCalculator.cylinder when onClickResult runs.
        if (this.shapeName.equals("cylinder")) {
            ShapeViews views = this.views;

            views.inputRowB.setVisibility(View.GONE);
            views.inputRowC.setVisibility(View.GONE);
            views.description1.setText(views.context.getString(R.string.cylinderTextShow1));
            views.description2.setText(views.context.getString(R.string.cylinderTextShow2));
            views.shapeImage.setImageResource(R.drawable.ic_cylinder);
            TextView resultView = views.resultView;
            StringBuilder sb = new StringBuilder();

            ResultAppender.append(views.context, R.string.cylinderResults1, sb, "\n");
            ResultAppender.append(views.context, R.string.cylinderResults2, sb, "\n");
            ResultFormatter.showResult(views.context, R.string.cylinderResults3, sb, resultView);
        }
    }
}
