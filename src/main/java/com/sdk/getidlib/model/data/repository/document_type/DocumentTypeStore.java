package com.sdk.getidlib.model.data.repository.document_type;

import com.sdk.getidlib.model.entity.countries.Country;
import com.sdk.getidlib.model.entity.countries.Document;
import com.sdk.getidlib.model.entity.documents.FromGallery;
import com.sdk.getidlib.model.entity.documents.ImagesMataData;
import com.sdk.getidlib.model.entity.documents.MetaData;
import com.sdk.getidlib.presentation.features.photo_document.DocumentState;

import java.io.File;
import java.util.ArrayList;
import java.util.List;
import java.util.Map;

/**
 * The document step's state held by DocumentTypeRepository: chosen country and document, the
 * captured sides and their server ids, and the step's settings from the configuration. Its
 * getters and setters read as properties too.
 */
public interface DocumentTypeStore {
    Country getCountry();
    void onUpdateCountry(Country country);
    Document getDocument();
    void onUpdateDocument(Document document);
    Document getDocumentByName(String document);
    ArrayList<Document> getDocuments();
    void setDocuments(ArrayList<Document> docs);

    void setAcceptableDocumentsFromClient(Map<String, List<String>> acceptableDocuments);
    void setAcceptableDocumentsFromServer(Map<String, Country> acceptableDocuments);
    Map<String, Country> getAcceptableDocuments();

    DocumentState getDefaultComposition();
    DocumentState getComposition();
    void setComposition(DocumentState state);

    void setRequiredFields(List<String> requiredFields);
    List<String> getRequiredFields();

    void setFrontId(String frontId);
    String getFrontId();
    void setBackId(String backId);
    String getBackId();
    void setFrontImage(File front, File frontPreview, MetaData imageMetaData);
    void setBackImage(File back, File backPreview, MetaData imageMetaData);
    String getFrontPath();
    String getBackPath();
    String getFrontPreviewPath();
    String getBackPreviewPath();
    void clearFront();
    void clearBack();
    ImagesMataData getImagesMetaData();
    void setIsFrontPhotoFromGallery(boolean frontPhotoFromGallery);
    void setIsBackPhotoFromGallery(boolean backPhotoFromGallery);
    FromGallery getFromGallery();

    String getFullName();
    void setNameField(String name, String fieldName);
    void saveMrzRecord(String mrz);
    String getMrzRecord();

    boolean getIsPrefillRequired();
    void setPrefillRequired(boolean isPrefillRequired);
    boolean getIsConsentHintRequired();
    void setConsentHintRequired(boolean isConsentHintRequired);
    boolean getIsRTL();
    void setIsRTL(boolean isRTL);
    boolean getUseDocumentAutoCapture();
    void setUseDocumentAutoCapture(boolean useAutoCapture);
    String getDefaultFrameShape();
    void setDefaultFrameShape(String defaultFrameShape);
    boolean isShowGuideline();
    void setShowGuideline(boolean showGuideline);
    boolean getAllowDocumentPhotosFromGallery();
    void saveAllowDocumentPhotosFromGallery(boolean isAllow);

    void incrementTries();
    int getTries();
    void resetTries();
    void setNumberOrValidationRetries(Integer numberOfValidationRetries);
    int getNumberOfValidationRetries();
}
