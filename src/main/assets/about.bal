# name|type|parent|left|top|width|height|event|tag|text|textsize|textcolor|color|visible|image
logopicture|ImageView||0|100|400|300||||||||logo.png
logotitle|Label||200|40|400|60|||Car Dashboard|28|#FF3399FF|||
abouttext|Label||200|110|400|200|||A car dashboard for phones and tablets: big buttons for the phone, messages, navigation, email and music, a clock, six favourite apps, brightness and volume bars, and voice commands.|16|#FFFFFFFF|||
