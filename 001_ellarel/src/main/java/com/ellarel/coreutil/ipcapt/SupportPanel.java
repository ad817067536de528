/*
 * Builds the wizard page that shows support contact details: a column of labels beside a column of
 * text fields, with an image on the left. The company name field is copied from
 * ContactPanel.CompNameField when the panel is built and is read-only; the phone, support phone,
 * fax, email and URL fields are editable. Each field is handed to the inherited
 * addFieldTextComponent together with its key name. All labels and fields are static, so every
 * SupportPanel instance shares the same Swing components.
 */
package com.ellarel.coreutil.ipcapt;

import com.ellarel.coreutil.message.I18nMgr;

import java.awt.Color;
import java.awt.Dimension;
import java.awt.GridBagConstraints;
import java.awt.GridBagLayout;
import java.awt.Insets;

import javax.swing.BorderFactory;
import javax.swing.JComponent;
import javax.swing.JLabel;
import javax.swing.JPanel;
import javax.swing.JTextArea;
import javax.swing.JTextField;

public class SupportPanel extends TopWizardPanel
{
        public static final String MIKP = "message.coreutil.ipcapt.SupportPanel.";
        public static final String GIKP = "gui.coreutil.ipcapt.SupportPanel.";
        /**
         * Looked up once, when the class loads; the literal is the fallback used when no localized
         * string is found.
         */
        private static final String supportTitle = I18nMgr.getString("message.coreutil.ipcapt.SupportPanel.SupportTitle", "Ellarel IP Capture(TM) Design Reuse Tool: Support Information");
        Dimension minSize   = new Dimension(5, 5);
        Dimension prefSize  = new Dimension(5, 5);
        Dimension maxSize   = new Dimension(Short.MAX_VALUE, 10);

        /**
         * Never placed on the panel; setValidFont uses it only as the source of the default JLabel
         * font.
         */
        static JLabel CompanyDesc = new JLabel();

        static JLabel CompanyName = new JLabel();
        static JLabel Phone = new JLabel();
        static JLabel Fax = new JLabel();
        static JLabel Required = null;
        static JLabel expRequired1 = new JLabel();
        static JLabel expRequired2 = null;
        static JLabel CompanyDescRequired = null;
        /**
         * Static like the other components here, so a second SupportPanel would get these same
         * objects and take them over from the first.
         */
        static JTextArea CompanyDescField = new JTextArea(4,25);

        static JTextField CompanyNameField = new JTextField();
        static JTextField PhoneField = new JTextField();
        static JTextField FaxField = new JTextField();
        static JLabel Url = new JLabel();
        static JLabel email = new JLabel();
        static JLabel SP1 = new JLabel();
        static JLabel SP2 = new JLabel();

        static JTextField UrlField = new JTextField();
        static JTextField SP1Field = new JTextField();
        static JTextField SP2Field = new JTextField();
        static JTextField emailField = new JTextField();

        SupportPanel()
        {
                // The panel receives property events only if the preferences object exists when it
                // is constructed; one built earlier is never registered.
                if (IPCapture.ipCap != null)
                        IPCapture.ipCap.addPropertyListener(this);

                JPanel rightPanel = new JPanel(new GridBagLayout());
                GridBagConstraints gbc;

                setLayout(new GridBagLayout());
                setForeground(Color.black);

                CompanyName.setText(I18nMgr.getString("gui.coreutil.ipcapt.SupportPanel.Company", "Company, Project or Group Name: "));
                setValidFont(CompanyName);
                CompanyName.setForeground(Color.black);
                gbc = new GridBagConstraints();
                gbc.anchor = GridBagConstraints.WEST;
                gbc.gridx = 0;
                gbc.gridy = 0;
                // The company label spans both columns on row 0, and its field is placed below it
                // on row 1 in the right column.
                gbc.gridwidth = 2;
                gbc.insets = new Insets(25,15,5,5);
                rightPanel.add(CompanyName,gbc);

                Phone.setText(I18nMgr.getString("gui.coreutil.ipcapt.SupportPanel.Phone", "Telephone:"));
                setValidFont(Phone);
                // Two increments leave row 1 free in the left column for the company name field,
                // so the phone label lands on row 2.
                gbc.gridy++;
                gbc.gridy++;
                // From here on each label takes one column, and the following rows 3 to 7 hold the
                // support phones, fax, email and URL.
                gbc.gridwidth = 1;
                gbc.insets = new Insets(15,15,5,0);
                rightPanel.add(Phone,gbc);
                Phone.setForeground(Color.black);

                SP1.setText(I18nMgr.getString("gui.coreutil.ipcapt.SupportPanel.SuppPhone1", "Support Phone1:"));
                setValidFont(SP1);
                gbc.gridy++;
                rightPanel.add(SP1,gbc);
                SP1.setForeground(Color.black);

                SP2.setText(I18nMgr.getString("gui.coreutil.ipcapt.SupportPanel.SuppPhone2", "Support Phone2:"));
                setValidFont(SP2);
                gbc.gridy++;
                rightPanel.add(SP2,gbc);
                SP2.setForeground(Color.black);

                Fax.setText(I18nMgr.getString("gui.coreutil.ipcapt.SupportPanel.Fax", "FAX:"));
                setValidFont(Fax);
                gbc.gridy++;
                rightPanel.add(Fax,gbc);
                Fax.setForeground(Color.black);

                email.setText(I18nMgr.getString("gui.coreutil.ipcapt.SupportPanel.Email", "Email:"));
                setValidFont(email);
                gbc.gridy++;
                rightPanel.add(email,gbc);
                email.setForeground(Color.black);

                Url.setText(I18nMgr.getString("gui.coreutil.ipcapt.SupportPanel.Url", "URL:"));
                setValidFont(Url);
                gbc.gridy++;
                rightPanel.add(Url,gbc);
                Url.setForeground(Color.black);

                // The text is copied once at construction, so a later edit on the contact panel
                // does not show up here unless the field is updated through its registered key.
                CompanyNameField.setText(ContactPanel.CompNameField.getText());
                CompanyNameField.setEditable(false);
                CompanyNameField.setBackground(Color.white);
                // Fields go in column 1 starting at row 1, so each editable field sits on the same
                // row as its label (PhoneField on row 2, UrlField on row 7) and stretches
                // horizontally.
                gbc.gridx = 1;
                gbc.gridy = 1;
                gbc.fill = GridBagConstraints.HORIZONTAL;
                gbc.insets = new Insets(5,5,5,15);
                rightPanel.add(CompanyNameField,gbc);

                gbc.gridy++;
                // Same larger top inset as the labels, so each label and its field line up on one
                // row.
                gbc.insets = new Insets(15,5,5,15);
                rightPanel.add(PhoneField,gbc);

                gbc.gridy++;
                rightPanel.add(SP1Field,gbc);

                gbc.gridy++;
                rightPanel.add(SP2Field,gbc);

                gbc.gridy++;
                rightPanel.add(FaxField,gbc);

                gbc.gridy++;
                rightPanel.add(emailField,gbc);

                gbc.gridy++;
                rightPanel.add(UrlField,gbc);
                //-----------------------------------------------------------------------

                gbc.gridy++;
                // A weighted empty panel on row 8, across both columns, takes all spare space so
                // the rows above stay packed at the top left.
                gbc.anchor = GridBagConstraints.CENTER;
                gbc.fill = GridBagConstraints.BOTH;
                gbc.gridx = 0;
                gbc.gridwidth = 2;
                gbc.weightx = 1.0;
                gbc.weighty = 1.0;
                rightPanel.add(new JPanel(),gbc);
                //-----------------------------------------------------------------------

                ImagePanel imagePanel = new ImagePanel("support.gif");
                gbc = new GridBagConstraints();
                gbc.anchor = GridBagConstraints.WEST;
                // The image fills the panel height in column 0, and rightPanel in column 1 takes
                // all extra width.
                gbc.fill = GridBagConstraints.VERTICAL;
                gbc.gridx = 0;
                gbc.gridy = 0;
                gbc.weighty = 1.0;
                add(imagePanel,gbc);

                gbc.gridx ++;
                gbc.anchor = GridBagConstraints.NORTHWEST;
                gbc.fill = GridBagConstraints.BOTH;
                gbc.weightx = 1.0;
                add(rightPanel,gbc);
        //-----------------------------------------------------------------------

                setBorder(BorderFactory.createLineBorder(Color.black, 1));

                // The read-only company field takes the panel's background, which replaces the
                // white set earlier, so it looks different from the editable white fields.
                CompanyNameField.setBackground(getBackground());
                PhoneField.setBackground(Color.white);
                FaxField.setBackground(Color.white);
                UrlField.setBackground(Color.white);
                emailField.setBackground(Color.white);

                SP1Field.setBackground(Color.white);
                SP2Field.setBackground(Color.white);
                //-----------------------------------------------------------------------

                addFieldTextComponent("companyName", CompanyNameField);
                addFieldTextComponent("phone", PhoneField);
                addFieldTextComponent("supportFax", FaxField);
                addFieldTextComponent("webPage", UrlField);
                addFieldTextComponent("email", emailField);

                addFieldTextComponent("supportPhone1", SP1Field);
                addFieldTextComponent("supportPhone2", SP2Field);
        }

//----------------------------------------------------------------------------

        public String getTitle()
        {
                return supportTitle;
        }

//----------------------------------------------------------------------------

        // Gives the component the same font as the default label font
        private void setValidFont(JComponent c)
        {
                // Every label gets CompanyDesc's font, so they all share one font without naming a
                // font here.
                c.setFont(CompanyDesc.getFont());
        }

//----------------------------------------------------------------------------
}
